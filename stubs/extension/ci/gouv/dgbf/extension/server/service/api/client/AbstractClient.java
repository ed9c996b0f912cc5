// Stand-in for the maker's library ci.gouv.dgbf.extension, not to be had.
package ci.gouv.dgbf.extension.server.service.api.client;

public abstract class AbstractClient<S> {

	private S service;
	
	public AbstractClient<S> service(S service) {
		this.service = service;
		return this;
	}
	
	public S service() {
		return service;
	}
	
}
