/*
 * Data for one employee: a registration number that JSON-B reads and writes under the
 * JSON_REGISTRATION_NUMBER name, with Lombok equality also comparing the inherited fields.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableAuditableDto;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter @EqualsAndHashCode(callSuper = true)
public class EmployeeDto extends AbstractIdentifiableAuditableDto {

	@JsonbProperty(value = JSON_REGISTRATION_NUMBER) private String registrationNumber;
	
	public static final String JSON_REGISTRATION_NUMBER = "matricule";
	
}
