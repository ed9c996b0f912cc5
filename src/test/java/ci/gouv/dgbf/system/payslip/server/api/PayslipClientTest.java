/*
 * Runs the payslip client against the sample server from PayslipClientExample over real HTTP. One
 * server is started before all tests and stopped after them, so every test shares its lists, and
 * payslips imported by one test remain visible to the others. The tests cover importing and then
 * listing by employee, by period and by page. They also check the error raised for an unknown
 * employee, and query the employee and importable-payslip services directly through their own
 * proxies.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import static ci.gouv.dgbf.system.payslip.server.api.PayslipClientExample.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ci.gouv.dgbf.extension.server.service.api.request.GetByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.PageDto;
import ci.gouv.dgbf.system.payslip.server.PayslipServer;

import jakarta.ws.rs.WebApplicationException;

import java.net.URI;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PayslipClientTest {

	/**
	 * These are shared by all tests and set once in start(). The URI is kept so that other service
	 * proxies can be built against the same server.
	 */
	static PayslipServer server;
	static URI uri;
	static PayslipClient client;
	
	@BeforeAll
	static void start() throws Exception {
		server = server();
		uri = server.start();
		client = new PayslipClient().service(proxy(PayslipService.class, uri));
	}
	
	@AfterAll
	static void stop() {
		server.stop();
	}
	
	/**
	 * A null employee or period leaves that criterion out of the filter DTO, so the listing is not
	 * narrowed on it. The audit session is passed as null.
	 */
	List<PayslipDto> payslips(String employeeIdentifier, String periodIdentifier, PageDto page) {
		PayslipFilter filter = new PayslipFilter();
		filter.setEmployeeIdentifier(employeeIdentifier);
		filter.setPeriodIdentifier(periodIdentifier);
		return client.getMany(null, filter.toDto(), page, "test", null).getDatas();
	}
	
	@Test
	void importsThenListsByEmployeeAndPeriodByPage() {
		// E1 has two importable entries, so two new identifiers come back. E2, imported by
		// registration number, has only one.
		List<String> imported = client.importByEmployeeIdentifier(byEmployeeIdentifier("E1")).getIdentifiers();
		assertEquals(1, client.importByFunctionaryRegistrationNumber(byRegistrationNumber("200002B")).getIdentifiers().size());
		List<PayslipDto> payslips = payslips("E1", null, null);
		// The listing returns E1's payslips in the order they were imported, P1 then P2.
		assertEquals(imported, payslips.stream().map(PayslipDto::getIdentifier).toList());
		assertEquals(List.of("P1", "P2"), payslips.stream().map(PayslipDto::getPeriodIdentifier).toList());
		// Period P1 has one payslip per employee: E1's, imported first, then E2's.
		assertEquals(List.of("E1", "E2"), payslips(null, "P1", null).stream().map(PayslipDto::getEmployeeIdentifier).toList());
		// A page starting at index 1 skips E1's entry and leaves only E2's.
		assertEquals(List.of("E2"), payslips(null, "P1", page(1, 5)).stream().map(PayslipDto::getEmployeeIdentifier).toList());
	}
	
	@Test
	void unknownEmployeeEndsInExecutorExceptionWithServerMessage() {
		// The asserted message joins an operation label and the server's plain-text body with " :
		// ", and the attached response keeps the 404 status.
		WebApplicationException exception = assertThrows(WebApplicationException.class, () -> client.importByEmployeeIdentifier(byEmployeeIdentifier("E9")));
		assertEquals("importation-par-identifiant-employe : Fonctionnaire E9 introuvable", exception.getMessage());
		assertEquals(404, exception.getResponse().getStatus());
	}
	
	@Test
	void employeeAndImportableServicesAnswerTheirLists() {
		EmployeeService employees = proxy(EmployeeService.class, uri);
		EmployeeFilter filter = new EmployeeFilter();
		filter.setIdentifier("E2");
		GetManyRequestDto request = new GetManyRequestDto();
		request.setFilter(filter.toDto());
		// This proxy returns a raw Response, so the body is read into the response DTO explicitly.
		// Filtering on identifier E2 leaves one employee.
		List<EmployeeDto> found = employees.getMany(request).readEntity(EmployeeService.EmployeeGetManyResponseDto.class).getDatas();
		assertEquals(List.of("200002B"), found.stream().map(EmployeeDto::getRegistrationNumber).toList());
		assertEquals("200002B", employees.getOne(request).readEntity(EmployeeDto.class).getRegistrationNumber());
		GetByIdentifierRequestDto byIdentifier = new GetByIdentifierRequestDto();
		byIdentifier.setIdentifier("E1");
		assertEquals("100001A", employees.getByIdentifier(byIdentifier).readEntity(EmployeeDto.class).getRegistrationNumber());
		byIdentifier.setIdentifier("E9");
		// An unknown identifier does not throw here, because the raw Response carries the
		// not-found text as its body.
		assertTrue(employees.getByIdentifier(byIdentifier).readEntity(String.class).contains("E9 introuvable"));
		// With no filter and no page, all three importable payslips seeded by server() come back.
		assertEquals(3, proxy(ImportablePayslipService.class, uri).getMany(new GetManyRequestDto()).readEntity(ImportablePayslipService.ImportablePayslipGetManyResponseDto.class).getDatas().size());
	}
	
}
