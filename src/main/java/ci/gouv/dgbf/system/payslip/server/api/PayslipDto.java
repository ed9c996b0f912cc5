/*
 * Data for one payslip. It links the payslip to an employee and to a period, each by identifier
 * and by display text, and also holds the employee's registration number. Each field travels in
 * JSON under the name kept in its matching constant, and equality and hashing also compare the
 * inherited fields.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableAuditableDto;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter @EqualsAndHashCode(callSuper = true)
public class PayslipDto extends AbstractIdentifiableAuditableDto {

	@JsonbProperty(value = JSON_EMPLOYEE_IDENTIFIER) private String employeeIdentifier;
	@JsonbProperty(value = JSON_EMPLOYEE_AS_STRING) private String employeeAsString;
	/**
	 * Uses the same JSON name as EmployeeDto, so both records spell the registration number the
	 * same way.
	 */
	@JsonbProperty(value = JSON_REGISTRATION_NUMBER) private String registrationNumber;
	@JsonbProperty(value = JSON_PERIOD_IDENTIFIER) private String periodIdentifier;
	@JsonbProperty(value = JSON_PERIOD_AS_STRING) private String periodAsString;
	
	public static final String JSON_EMPLOYEE_IDENTIFIER = "idEmploye";
	public static final String JSON_EMPLOYEE_AS_STRING = "employeChaine";
	public static final String JSON_REGISTRATION_NUMBER = "matricule";
	public static final String JSON_PERIOD_IDENTIFIER = "idPeriode";
	public static final String JSON_PERIOD_AS_STRING = "periodeChaine";
	
}
