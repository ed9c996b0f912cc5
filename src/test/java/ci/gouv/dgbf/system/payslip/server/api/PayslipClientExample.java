/*
 * Builds a small payslip server seeded with sample employees, periods and importable payslips, and
 * shows a client calling it over HTTP. server() fills the in-memory lists, and start() gives the
 * base URI. proxy() turns a JAX-RS service interface into a typed client bound to that URI, and
 * the request builders feed the client calls. main runs two imports, lists E1's payslips, then
 * prints the error for an unknown employee before it stops the server. PayslipClientTest reuses
 * these helpers through a static import.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import ci.gouv.dgbf.extension.server.service.api.request.PageDto;
import ci.gouv.dgbf.system.payslip.server.PayslipServer;

import jakarta.json.bind.Jsonb;
import jakarta.json.bind.JsonbBuilder;
import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.client.ClientBuilder;

import java.net.URI;

import org.glassfish.jersey.client.proxy.WebResourceFactory;

public class PayslipClientExample {

	/**
	 * E1 (100001A) has two importable entries, for January and February 2024, and E2 (200002B) has
	 * one. The period texts are written as the group name followed by the year, so that they line
	 * up with P1 and P2.
	 */
	public static PayslipServer server() {
		PayslipServer server = new PayslipServer();
		server.getEmployees().add(employee("E1", "100001A"));
		server.getEmployees().add(employee("E2", "200002B"));
		server.getPeriods().add(period("P1", 2024, "Janvier"));
		server.getPeriods().add(period("P2", 2024, "Février"));
		server.getImportablePayslips().add(importablePayslip("100001A", "Janvier 2024"));
		server.getImportablePayslips().add(importablePayslip("100001A", "Février 2024"));
		server.getImportablePayslips().add(importablePayslip("200002B", "Janvier 2024"));
		return server;
	}
	
	/**
	 * WebResourceFactory builds the proxy from the JAX-RS annotations on type, so each method call
	 * becomes an HTTP request sent to uri.
	 */
	public static <S> S proxy(Class<S> type, URI uri) {
		return WebResourceFactory.newResource(type, ClientBuilder.newClient().target(uri));
	}
	
	public static PayslipService.PayslipImportByEmployeeIdentifierRequestDto byEmployeeIdentifier(String identifier) {
		PayslipService.PayslipImportByEmployeeIdentifierRequestDto request = new PayslipService.PayslipImportByEmployeeIdentifierRequestDto();
		request.setEmployeeIdentifier(identifier);
		return request;
	}
	
	public static PayslipService.PayslipImportByFunctionaryRegistrationNumberRequestDto byRegistrationNumber(String registrationNumber) {
		PayslipService.PayslipImportByFunctionaryRegistrationNumberRequestDto request = new PayslipService.PayslipImportByFunctionaryRegistrationNumberRequestDto();
		request.setRegistrationNumber(registrationNumber);
		return request;
	}
	
	/**
	 * Either argument may be null. For example, page(1, 5) skips the first match and returns up to
	 * five results.
	 */
	public static PageDto page(Integer firstIndex, Integer size) {
		PageDto page = new PageDto();
		page.setFirstIndex(firstIndex);
		page.setSize(size);
		return page;
	}
	
	public static void main(String[] args) throws Exception {
		PayslipServer server = server();
		// The server has to be started before the proxy is built, because start() supplies the URI
		// the proxy targets.
		PayslipClient client = new PayslipClient().service(proxy(PayslipService.class, server.start()));
		Jsonb jsonb = JsonbBuilder.create();
		System.out.println("Import par identifiant E1 : " + jsonb.toJson(client.importByEmployeeIdentifier(byEmployeeIdentifier("E1"))));
		System.out.println("Import par matricule 200002B : " + jsonb.toJson(client.importByFunctionaryRegistrationNumber(byRegistrationNumber("200002B"))));
		PayslipFilter filter = new PayslipFilter();
		filter.setEmployeeIdentifier("E1");
		// The arguments are projection, filter, page and the two audit values. Here there is no
		// projection, and the page asks for at most the first ten results.
		System.out.println("Bulletins de E1 : " + jsonb.toJson(client.getMany(null, filter.toDto(), page(0, 10), "exemple", "session").getDatas()));
		try {
			// E9 matches no seeded employee, so this call throws a WebApplicationException whose
			// message carries the server's text.
			client.importByEmployeeIdentifier(byEmployeeIdentifier("E9"));
		} catch (WebApplicationException exception) {
			System.out.println("Import par identifiant E9 : " + exception.getMessage());
		}
		server.stop();
	}
	
	static EmployeeDto employee(String identifier, String registrationNumber) {
		EmployeeDto employee = new EmployeeDto();
		employee.setIdentifier(identifier);
		employee.setRegistrationNumber(registrationNumber);
		return employee;
	}
	
	static PeriodDto period(String identifier, Integer year, String group) {
		PeriodDto period = new PeriodDto();
		period.setIdentifier(identifier);
		period.setYear(year);
		period.setGroupAsString(group);
		return period;
	}
	
	/**
	 * The employee text is derived from the registration number. For example, 100001A gives
	 * "Fonctionnaire 100001A".
	 */
	static ImportablePayslipDto importablePayslip(String registrationNumber, String period) {
		ImportablePayslipDto payslip = new ImportablePayslipDto();
		payslip.setRegistrationNumber(registrationNumber);
		payslip.setEmployeeAsString("Fonctionnaire " + registrationNumber);
		payslip.setPeriodAsString(period);
		return payslip;
	}
	
}
