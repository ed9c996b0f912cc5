// Stand-in for the maker's library ci.gouv.dgbf.extension, not to be had.
package ci.gouv.dgbf.extension.server.service.api.response;

import jakarta.json.bind.annotation.JsonbProperty;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class CreateManyResponseDto extends IdentifiableResponseDto {

	@JsonbProperty("identifiants") private List<String> identifiers;
	
}
