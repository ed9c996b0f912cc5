/*
 * Declares a single JAX-RS POST endpoint, bulletins-salaires-importables/obtention/plusieurs. It
 * takes a GetManyRequestDto as JSON and returns a JSON Response documented as a page of
 * ImportablePayslipDto. The operation identifier constant is reused as the OpenAPI operationId.
 * The nested response class gives that page a concrete schema.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import ci.gouv.dgbf.extension.server.service.api.SpecificService;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.AbstractGetByPageResponseDto;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import lombok.Getter;
import lombok.Setter;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.media.Content;
import org.eclipse.microprofile.openapi.annotations.media.Schema;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Path(ImportablePayslipService.PATH)
@Tag(name = "Gestion des bulletins de salaire importable")
public interface ImportablePayslipService extends SpecificService {
	
	static final String PATH = "bulletins-salaires-importables";
	
	/**
	 * This path is the same as the employee service's getMany path; the class-level PATH keeps the
	 * two full routes distinct.
	 */
	String GET_MANY_IDENTIFIER = "OBTENTION_PLUSIEURS_BULLETIN_SALAIRE_IMPORTABLE" , GET_MANY_PATH = "obtention/plusieurs";
	@Path(GET_MANY_PATH)
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId = GET_MANY_IDENTIFIER)
	@APIResponse(responseCode = "200",content= {@Content(schema = @Schema(implementation = ImportablePayslipGetManyResponseDto.class))})
	Response getMany(GetManyRequestDto request);
	
	public static class ImportablePayslipGetManyResponseDto extends AbstractGetByPageResponseDto<ImportablePayslipDto> {
		
		/**
		 * The items are exposed under the JSON key donnees.
		 */
		@JsonbProperty("donnees")
		@Getter @Setter private java.util.List<ImportablePayslipDto> datas;
		
	}
	
}
