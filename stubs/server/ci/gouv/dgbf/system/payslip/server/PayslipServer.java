// Stand-in for the payslip server, which is not to be had: serves the three contracts over in-memory lists on localhost.
package ci.gouv.dgbf.system.payslip.server;

import ci.gouv.dgbf.extension.core.ArrayContainer;
import ci.gouv.dgbf.extension.server.service.api.request.GetByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.PageDto;
import ci.gouv.dgbf.extension.server.service.api.response.CreateManyResponseDto;
import ci.gouv.dgbf.system.payslip.server.api.*;

import com.sun.net.httpserver.HttpServer;

import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Stream;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.glassfish.jersey.jdkhttp.JdkHttpHandlerContainer;
import org.glassfish.jersey.server.ContainerFactory;
import org.glassfish.jersey.server.ResourceConfig;

@Getter
public class PayslipServer {

	private final List<EmployeeDto> employees = new ArrayList<>();
	private final List<PeriodDto> periods = new ArrayList<>();
	private final List<ImportablePayslipDto> importablePayslips = new ArrayList<>();
	private final List<PayslipDto> payslips = new ArrayList<>();
	private HttpServer httpServer;
	
	public URI start() throws IOException {
		httpServer = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		httpServer.createContext("/", ContainerFactory.createContainer(JdkHttpHandlerContainer.class
				, new ResourceConfig().registerInstances(new Payslips(this), new Employees(this), new ImportablePayslips(this))));
		httpServer.start();
		return URI.create("http://localhost:" + httpServer.getAddress().getPort() + "/");
	}
	
	public void stop() {
		httpServer.stop(0);
	}
	
	static <T> List<T> page(Stream<T> stream, PageDto page) {
		return (page == null ? stream : stream.skip(page.getFirstIndex()).limit(page.getSize())).toList();
	}
	
	static boolean matches(String asked, String value) {
		return asked == null || asked.equals(value);
	}
	
	static Response notFound(String message) {
		return Response.status(Response.Status.NOT_FOUND).entity(message).type(MediaType.TEXT_PLAIN).build();
	}
	
	Stream<EmployeeDto> employees(Predicate<EmployeeDto> predicate) {
		return employees.stream().filter(predicate);
	}
	
	@AllArgsConstructor
	static class Payslips implements PayslipService {
		private final PayslipServer server;
		
		@Override
		public Response getMany(GetManyRequestDto request) {
			PayslipFilter filter = new PayslipFilter(request.getFilter());
			PayslipGetManyResponseDto response = new PayslipGetManyResponseDto();
			response.setDatas(page(server.payslips.stream().filter(payslip -> matches(filter.getEmployeeIdentifier(), payslip.getEmployeeIdentifier())
					&& matches(filter.getPeriodIdentifier(), payslip.getPeriodIdentifier())), request.getPage()));
			return Response.ok(response).build();
		}
		
		@Override
		public Response importByEmployeeIdentifier(PayslipImportByEmployeeIdentifierRequestDto request) {
			return importFor(request.getEmployeeIdentifier(), e -> e.getIdentifier().equals(request.getEmployeeIdentifier()));
		}
		
		@Override
		public Response importByFunctionaryRegistrationNumber(PayslipImportByFunctionaryRegistrationNumberRequestDto request) {
			return importFor(request.getRegistrationNumber(), e -> e.getRegistrationNumber().equals(request.getRegistrationNumber()));
		}
		
		Response importFor(String asked, Predicate<EmployeeDto> predicate) {
			EmployeeDto employee = server.employees(predicate).findFirst().orElse(null);
			if(employee == null)
				return notFound("Fonctionnaire " + asked + " introuvable");
			CreateManyResponseDto response = new CreateManyResponseDto();
			response.setIdentifiers(server.importablePayslips.stream().filter(importable -> employee.getRegistrationNumber().equals(importable.getRegistrationNumber())).map(importable -> {
				PayslipDto payslip = new PayslipDto();
				payslip.setIdentifier(UUID.randomUUID().toString());
				payslip.setEmployeeIdentifier(employee.getIdentifier());
				payslip.setEmployeeAsString(importable.getEmployeeAsString());
				payslip.setRegistrationNumber(employee.getRegistrationNumber());
				payslip.setPeriodIdentifier(server.periods.stream().filter(period -> PeriodDto.buildAsString(new ArrayContainer(period.getYear(), period.getGroupAsString()))
						.equals(importable.getPeriodAsString())).map(PeriodDto::getIdentifier).findFirst().orElse(null));
				payslip.setPeriodAsString(importable.getPeriodAsString());
				server.payslips.add(payslip);
				return payslip.getIdentifier();
			}).toList());
			return Response.ok(response).build();
		}
	}
	
	@AllArgsConstructor
	static class Employees implements EmployeeService {
		private final PayslipServer server;
		
		@Override
		public Response getMany(GetManyRequestDto request) {
			EmployeeGetManyResponseDto response = new EmployeeGetManyResponseDto();
			response.setDatas(page(server.employees(byFilter(request)), request.getPage()));
			return Response.ok(response).build();
		}
		
		@Override
		public Response getOne(GetOneRequestDto request) {
			return server.employees(byFilter(request)).findFirst().map(employee -> Response.ok(employee).build())
					.orElseGet(() -> notFound("Aucun fonctionnaire trouvé"));
		}
		
		@Override
		public Response getByIdentifier(GetByIdentifierRequestDto request) {
			return server.employees(employee -> employee.getIdentifier().equals(request.getIdentifier())).findFirst().map(employee -> Response.ok(employee).build())
					.orElseGet(() -> notFound("Fonctionnaire " + request.getIdentifier() + " introuvable"));
		}
		
		Predicate<EmployeeDto> byFilter(GetOneRequestDto request) {
			String identifier = EmployeeFilter.getIdentifier(request.getFilter());
			return employee -> matches(identifier, employee.getIdentifier());
		}
	}
	
	@AllArgsConstructor
	static class ImportablePayslips implements ImportablePayslipService {
		private final PayslipServer server;
		
		@Override
		public Response getMany(GetManyRequestDto request) {
			ImportablePayslipGetManyResponseDto response = new ImportablePayslipGetManyResponseDto();
			response.setDatas(page(server.importablePayslips.stream(), request.getPage()));
			return Response.ok(response).build();
		}
	}
	
}
