/*
 * Typed view over a FilterDto for payslip queries that adds an employee identifier, a period
 * identifier and a user name to the inherited identifiable filter. doInitialize copies the three
 * values out of a FilterDto, and toDto writes them back. Both go through static helpers keyed by
 * French JSON field names, so the object form and code working on a raw FilterDto share the same
 * keys.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import ci.gouv.dgbf.extension.server.service.api.AbstractIdentifiableFilter;
import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class PayslipFilter extends AbstractIdentifiableFilter {

	String employeeIdentifier;
	String periodIdentifier;
	String userName;
	
	public PayslipFilter(FilterDto dto) {
		super(dto);
	}
	
	public PayslipFilter() {
		super();
	}
	
	@Override
	protected void doInitialize(FilterDto filter) {
		// super runs first so the inherited fields are filled before the payslip-specific ones.
		super.doInitialize(filter);
		employeeIdentifier = getEmployeeIdentifier(filter);
		periodIdentifier = getPeriodIdentifier(filter);
		userName = getUserName(filter);
	}
	
	@Override
	protected void toDto(FilterDto filter) {
		super.toDto(filter);
		setEmployeeIdentifier(filter, employeeIdentifier);
		setPeriodIdentifier(filter, periodIdentifier);
		setUserName(filter, userName);
	}
	
	public static final String JSON_EMPLOYEE_IDENTIFIER = "idEmploye";
	
	/**
	 * Uses the inherited set helper with a getter lambda and a setter lambda for the field named
	 * idEmploye; the setter lambda captures identifier.
	 */
	public static void setEmployeeIdentifier(FilterDto filter,String identifier) {
		set(filter, JSON_EMPLOYEE_IDENTIFIER,f -> f.getValueAsString(),f -> f.setValueAsString(identifier));
	}
	
	public static String getEmployeeIdentifier(FilterDto filter) {
		// Reads the value by field name through the inherited get helper and casts it to String.
		return (String) get(filter, d -> d.getFieldValueAsStringByName(JSON_EMPLOYEE_IDENTIFIER));
	}
	
	public static final String JSON_PERIOD_IDENTIFIER = "idPeriode";
	
	public static void setPeriodIdentifier(FilterDto filter,String identifier) {
		set(filter, JSON_PERIOD_IDENTIFIER,f -> f.getValueAsString(),f -> f.setValueAsString(identifier));
	}
	
	public static String getPeriodIdentifier(FilterDto filter) {
		return (String) get(filter, d -> d.getFieldValueAsStringByName(JSON_PERIOD_IDENTIFIER));
	}
	
	public static final String JSON_USER_NAME = "nomUtilisateur";
	
	public static void setUserName(FilterDto filter,String userName) {
		set(filter, JSON_USER_NAME,f -> f.getValueAsString(),f -> f.setValueAsString(userName));
	}
	
	public static String getUserName(FilterDto filter) {
		return (String) get(filter, d -> d.getFieldValueAsStringByName(JSON_USER_NAME));
	}
	
}
