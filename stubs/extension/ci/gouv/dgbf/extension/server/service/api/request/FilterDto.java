// Stand-in for the maker's library ci.gouv.dgbf.extension, not to be had.
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class FilterDto {

	@JsonbProperty("champs") private List<Field> fields = new ArrayList<>();
	
	public String getFieldValueAsStringByName(String name) {
		return fields.stream().filter(field -> name.equals(field.getName())).map(Field::getValueAsString).findFirst().orElse(null);
	}
	
	@Getter @Setter
	public static class Field {
		@JsonbProperty("nom") private String name;
		@JsonbProperty("valeur") private String valueAsString;
	}
	
}
