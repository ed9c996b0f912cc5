/*
 * Declares the JAX-RS contract for reading employees as three POST endpoints under the
 * fonctionnaires path. Each endpoint takes a JSON request body and returns a JSON Response, and
 * MicroProfile OpenAPI annotations document it. Each endpoint uses an operation identifier
 * constant and a relative path constant declared just above it, and the identifier is also its
 * OpenAPI operationId. The nested response type gives getMany a concrete page schema whose items
 * are EmployeeDto.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import ci.gouv.dgbf.extension.server.service.api.SpecificService;
import ci.gouv.dgbf.extension.server.service.api.request.GetByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetOneRequestDto;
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

@Path(EmployeeService.PATH)
@Tag(name = "Gestion des fonctionnaires")
public interface EmployeeService extends SpecificService {
	
	static final String PATH = "fonctionnaires";
	
	/**
	 * The identifier and path are declared together so the annotations below can use them as
	 * compile-time constants; the full route is fonctionnaires/obtention/plusieurs.
	 */
	String GET_MANY_IDENTIFIER = "OBTENTION_PLUSIEURS_FONCTIONNAIRE" , GET_MANY_PATH = "obtention/plusieurs";
	@Path(GET_MANY_PATH)
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Operation(description = "Ce service permet d'obtenir des fonctionnaires",operationId = GET_MANY_IDENTIFIER)
	@APIResponse(responseCode = "200",content= {@Content(schema = @Schema(implementation = EmployeeGetManyResponseDto.class))})
	Response getMany(GetManyRequestDto request);
	
	/**
	 * Returns a single employee, so the documented 200 body is an EmployeeDto rather than a page.
	 */
	String GET_ONE_IDENTIFIER = "OBTENTION_UN_FONCTIONNAIRE" , GET_ONE_PATH = "obtention/un";
	@Path(GET_ONE_PATH)
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Operation(description = "Ce service permet d'obtenir un fonctionnaire",operationId = GET_ONE_IDENTIFIER)
	@APIResponse(responseCode = "200",content= {@Content(schema = @Schema(implementation = EmployeeDto.class))})
	Response getOne(GetOneRequestDto request);
	
	
	/**
	 * The route is fonctionnaires/obtention/par-identifiant, and the lookup criteria travel in the
	 * POST body rather than in the URL.
	 */
	String GET_BY_IDENTIFIER_IDENTIFIER = "OBTENTION_PAR_IDENTIFIANT_FONCTIONNAIRE" , GET_BY_IDENTIFIER_PATH = "obtention/par-identifiant";
	@Path(GET_BY_IDENTIFIER_PATH)
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Operation(description = "Ce service permet d'obtenir par identifiant un fonctionnaire",operationId = GET_BY_IDENTIFIER_IDENTIFIER)
	@APIResponse(responseCode = "200",content= {@Content(schema = @Schema(implementation = EmployeeDto.class))})
	Response getByIdentifier(GetByIdentifierRequestDto request);
	
	public static class EmployeeGetManyResponseDto extends AbstractGetByPageResponseDto<EmployeeDto> {
		
		/**
		 * Serialized under the French key donnees, so JSON clients read the employee list from
		 * that name.
		 */
		@JsonbProperty("donnees")
		@Getter @Setter private java.util.List<EmployeeDto> datas;
		
	}
	
}
