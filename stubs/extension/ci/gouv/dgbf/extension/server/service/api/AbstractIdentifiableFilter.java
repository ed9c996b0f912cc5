// Stand-in for the maker's library ci.gouv.dgbf.extension, not to be had.
package ci.gouv.dgbf.extension.server.service.api;

import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;

import java.util.function.Consumer;
import java.util.function.Function;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public abstract class AbstractIdentifiableFilter {

	private String identifier;
	
	public AbstractIdentifiableFilter(FilterDto dto) {
		doInitialize(dto);
	}
	
	public AbstractIdentifiableFilter() {
	}
	
	protected void doInitialize(FilterDto filter) {
		identifier = getIdentifier(filter);
	}
	
	protected void toDto(FilterDto filter) {
		setIdentifier(filter, identifier);
	}
	
	public FilterDto toDto() {
		FilterDto filter = new FilterDto();
		toDto(filter);
		return filter;
	}
	
	public static final String JSON_IDENTIFIER = "identifiant";
	
	public static void setIdentifier(FilterDto filter,String identifier) {
		set(filter, JSON_IDENTIFIER,f -> f.getValueAsString(),f -> f.setValueAsString(identifier));
	}
	
	public static String getIdentifier(FilterDto filter) {
		return (String) get(filter, d -> d.getFieldValueAsStringByName(JSON_IDENTIFIER));
	}
	
	public static void set(FilterDto filter,String name,Function<FilterDto.Field,Object> reader,Consumer<FilterDto.Field> writer) {
		FilterDto.Field field = new FilterDto.Field();
		field.setName(name);
		writer.accept(field);
		filter.getFields().removeIf(f -> name.equals(f.getName()));
		if(reader.apply(field) != null)
			filter.getFields().add(field);
	}
	
	public static Object get(FilterDto filter,Function<FilterDto,Object> getter) {
		return filter == null ? null : getter.apply(filter);
	}
	
}
