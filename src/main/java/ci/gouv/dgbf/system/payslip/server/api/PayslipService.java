/*
 * Declares a JAX-RS resource under bulletins-salaires that exposes three POST endpoints taking and
 * returning JSON: one lists payslips page by page, and two import payslips for one employee. The
 * two imports differ only in the key that finds the employee: an employee identifier or a
 * civil-servant registration number. The request and response bodies are nested classes here,
 * whose JSON keys are fixed by @JsonbProperty constants. Each constant pair gives the relative
 * path and the OpenAPI operationId of one method.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import ci.gouv.dgbf.extension.server.service.api.SpecificService;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractAuditedRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.AbstractGetByPageResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.validation.constraints.NotNull;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.media.Content;
import org.eclipse.microprofile.openapi.annotations.media.Schema;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Path(PayslipService.PATH)
@Tag(name = "Gestion des bulletins de salaire")
public interface PayslipService extends SpecificService {

	/**
	 * Base path of the resource. Each method path below is relative to it, so the listing endpoint
	 * is reached at bulletins-salaires/obtention/plusieurs.
	 */
	String PATH = "bulletins-salaires";

	/**
	 * Identifiers like this one become OpenAPI operationId values, so renaming one changes the
	 * published contract that clients generate code from.
	 */
	String GET_MANY_IDENTIFIER = "OBTENTION_PLUSIEURS_BULLETIN_SALAIRE";
	String GET_MANY_PATH = "obtention/plusieurs";
	/**
	 * Takes the generic many-request DTO and documents a 200 answer whose body follows the
	 * PayslipGetManyResponseDto schema.
	 */
	@Path(GET_MANY_PATH)
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId = GET_MANY_IDENTIFIER)
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = PayslipGetManyResponseDto.class)))
    Response getMany(GetManyRequestDto request);

	String IMPORT_BY_EMPLOYEE_IDENTIFIER_IDENTIFIER = "IMPORTATION_PAR_IDENTIFIANT_EMPLOYEE_BULLETIN_SALAIRE";
	String IMPORT_BY_EMPLOYEE_IDENTIFIER_PATH = "importation-par-identifiant-employe";
	/**
	 * Documents an IdentifiableResponseDto body on 200, as does the import by registration number.
	 */
	@Path(IMPORT_BY_EMPLOYEE_IDENTIFIER_PATH)
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId = IMPORT_BY_EMPLOYEE_IDENTIFIER_IDENTIFIER)
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
    Response importByEmployeeIdentifier(PayslipImportByEmployeeIdentifierRequestDto request);

	String IMPORT_BY_FUNCTIONARY_REGISTRATION_NUMBER_IDENTIFIER = "IMPORTATION_PAR_MATRICULE_FONCTIONNAIRE_BULLETIN_SALAIRE";
	String IMPORT_BY_FUNCTIONARY_REGISTRATION_NUMBER_PATH = "importation-par-matricule-fonctionnaire";
	@Path(IMPORT_BY_FUNCTIONARY_REGISTRATION_NUMBER_PATH)
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId = IMPORT_BY_FUNCTIONARY_REGISTRATION_NUMBER_IDENTIFIER)
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
    Response importByFunctionaryRegistrationNumber(PayslipImportByFunctionaryRegistrationNumberRequestDto request);

	/**
	 * Narrows the generic page response to PayslipDto elements and serialises the element list
	 * under the JSON key donnees.
	 */
	@Getter @Setter
    class PayslipGetManyResponseDto extends AbstractGetByPageResponseDto<PayslipDto> {
		
		@JsonbProperty("donnees")
		private List<PayslipDto> datas;
		
		/**
		 * Public no-argument constructor, which JSON-B needs to create the object when reading
		 * JSON.
		 */
		public PayslipGetManyResponseDto() {

		}

    }
	
	@Getter @Setter
	class PayslipImportByEmployeeIdentifierRequestDto extends AbstractAuditedRequestJsonDto {

		@JsonbProperty(JSON_EMPLOYEE_IDENTIFIER)
		@NotNull
		private String employeeIdentifier;
		
		public static final String JSON_EMPLOYEE_IDENTIFIER = "idEmploye";
	}
	
	@Getter @Setter
	class PayslipImportByFunctionaryRegistrationNumberRequestDto extends AbstractAuditedRequestJsonDto {

		@JsonbProperty(JSON_REGISTRATION_NUMBER)
		@NotNull
		private String registrationNumber;

		public static final String JSON_REGISTRATION_NUMBER = "matricule";
	}
}
