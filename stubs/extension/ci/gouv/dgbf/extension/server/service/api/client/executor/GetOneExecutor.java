// Stand-in for the maker's library ci.gouv.dgbf.extension, not to be had.
package ci.gouv.dgbf.extension.server.service.api.client.executor;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;

import java.util.function.Supplier;

public class GetOneExecutor {

	private final Class<?> type;
	private final String identifier;
	
	public GetOneExecutor(Class<?> type, String identifier) {
		this.type = type;
		this.identifier = identifier;
	}
	
	public Object execute(Supplier<Response> supplier) {
		Response response = supplier.get();
		if(response.getStatusInfo().getFamily() == Response.Status.Family.SUCCESSFUL)
			return response.readEntity(type);
		throw new WebApplicationException(identifier + " : " + response.readEntity(String.class), response);
	}
	
}
