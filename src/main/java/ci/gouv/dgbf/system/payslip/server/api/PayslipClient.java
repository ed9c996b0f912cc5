/*
 * Application-scoped client for the payslip service. Each public method passes the matching
 * PayslipService call, as a lambda, to an executor from the extension library and casts the
 * executor's result to the declared response type. The five-argument getMany builds a
 * GetManyRequestDto and delegates to the one-argument form, so both forms share one execution
 * path. The import methods return a CreateManyResponseDto.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import ci.gouv.dgbf.extension.server.service.api.client.AbstractClient;
import ci.gouv.dgbf.extension.server.service.api.client.executor.CreateManyExecutor;
import ci.gouv.dgbf.extension.server.service.api.client.executor.GetOneExecutor;
import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.PageDto;
import ci.gouv.dgbf.extension.server.service.api.request.ProjectionDto;
import ci.gouv.dgbf.extension.server.service.api.response.CreateManyResponseDto;
import ci.gouv.dgbf.extension.server.service.api.segregation.GetMany;

import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class PayslipClient extends AbstractClient<PayslipService> implements GetMany<PayslipService.PayslipGetManyResponseDto> {

	@Override
	public PayslipClient service(PayslipService service) {
		// Narrows the inherited fluent setter's return type so calls can chain straight into
		// PayslipClient methods.
		return (PayslipClient) super.service(service);
	}
	
	public PayslipService.PayslipGetManyResponseDto getMany(GetManyRequestDto request) {
		// The executor receives the page response class and the GET_MANY identifier, and the cast
		// expects its result to be of that class.
		return (PayslipService.PayslipGetManyResponseDto) new GetOneExecutor(PayslipService.PayslipGetManyResponseDto.class, PayslipService.GET_MANY_IDENTIFIER)
				.execute(() -> service().getMany(request));
	}
	
	@Override
	public PayslipService.PayslipGetManyResponseDto getMany(ProjectionDto projection, FilterDto filter,PageDto page, String auditWho,String auditSession) {
		// The audit who and session values are copied into the request so they reach the service
		// along with the query.
		GetManyRequestDto request = new GetManyRequestDto();
		request.setProjection(projection);
		request.setFilter(filter);
		request.setPage(page);
		request.setAuditWho(auditWho);
		request.setAuditSession(auditSession);
		return getMany(request);
	}
	
	public CreateManyResponseDto importByEmployeeIdentifier(PayslipService.PayslipImportByEmployeeIdentifierRequestDto request) {
		// The import executors are keyed by path constants rather than operation identifiers.
		return (CreateManyResponseDto) new CreateManyExecutor(PayslipService.IMPORT_BY_EMPLOYEE_IDENTIFIER_PATH)
				.execute(() -> service().importByEmployeeIdentifier(request));
	}
	
	public CreateManyResponseDto importByFunctionaryRegistrationNumber(PayslipService.PayslipImportByFunctionaryRegistrationNumberRequestDto request) {
		return (CreateManyResponseDto) new CreateManyExecutor(PayslipService.IMPORT_BY_FUNCTIONARY_REGISTRATION_NUMBER_PATH)
				.execute(() -> service().importByFunctionaryRegistrationNumber(request));
	}
}
