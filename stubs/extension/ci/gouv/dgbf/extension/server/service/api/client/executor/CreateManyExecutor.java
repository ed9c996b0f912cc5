// Stand-in for the maker's library ci.gouv.dgbf.extension, not to be had.
package ci.gouv.dgbf.extension.server.service.api.client.executor;

import ci.gouv.dgbf.extension.server.service.api.response.CreateManyResponseDto;

public class CreateManyExecutor extends GetOneExecutor {

	public CreateManyExecutor(String identifier) {
		super(CreateManyResponseDto.class, identifier);
	}
	
}
