/*
 * Filter type for employee queries; it adds nothing to the inherited identifiable filter.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import ci.gouv.dgbf.extension.server.service.api.AbstractIdentifiableFilter;

public class EmployeeFilter extends AbstractIdentifiableFilter {

}
