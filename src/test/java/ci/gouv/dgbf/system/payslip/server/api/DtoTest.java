/*
 * Checks two round trips with no server. A payslip filter is written to a FilterDto and read back.
 * The period display text is built both from an ArrayContainer and from the fluent builder.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import ci.gouv.dgbf.extension.core.ArrayContainer;
import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;

import org.junit.jupiter.api.Test;

class DtoTest {

	@Test
	void payslipFilterComesBackWholeThroughItsDto() {
		PayslipFilter filter = new PayslipFilter();
		filter.setEmployeeIdentifier("E1");
		filter.setPeriodIdentifier("P1");
		filter.setUserName("kouassi");
		FilterDto dto = filter.toDto();
		// There are three entries because the employee, the period and the user name are each
		// stored as a separate field.
		assertEquals(3, dto.getFields().size());
		PayslipFilter read = new PayslipFilter(dto);
		assertEquals("E1", read.getEmployeeIdentifier());
		assertEquals("P1", read.getPeriodIdentifier());
		assertEquals("kouassi", read.getUserName());
		// A null FilterDto gives a filter with unset values rather than an exception.
		assertNull(new PayslipFilter(null).getEmployeeIdentifier());
	}
	
	@Test
	void periodAsStringIsGroupThenYear() {
		// The container holds the year first and the group name second, but the text puts the
		// group name first.
		assertEquals("Janvier 2024", PeriodDto.buildAsString(new ArrayContainer(2024, "Janvier")));
		assertEquals("Février 2025", PeriodDto.asStringBuilder().year(2025).groupName("Février").build());
	}
	
}
