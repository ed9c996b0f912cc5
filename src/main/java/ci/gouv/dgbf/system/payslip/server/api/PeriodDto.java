/*
 * Carries a pay period as a JSON DTO with its year, its group identifier and a display string for
 * the group. It also turns values stored in an ArrayContainer into a label of the form group name,
 * space, year. The static helpers create a builder whose consumer reads the container in sequence
 * and whose doBuild joins the two values.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import ci.gouv.dgbf.extension.core.ArrayContainer;
import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableCodableNamableAuditableDto;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter @Setter @EqualsAndHashCode(callSuper = true)
public class PeriodDto extends AbstractIdentifiableCodableNamableAuditableDto {

	@JsonbProperty(JSON_GROUP_IDENTIFIER)
    private String groupIdentifier;
	
	@JsonbProperty(JSON_GROUP_AS_STRING)
    private String groupAsString;
	
	@JsonbProperty(JSON_YEAR)
    private Integer year;
	
	/**
	 * Shortcut that builds the label from one container without the caller handling the builder.
	 */
	public static String buildAsString(ArrayContainer arrayContainer) {
		return asStringBuilder().arrayContainer(arrayContainer).build();
	}
	
	public static AsStringBuilder asStringBuilder() {
		return new AsStringBuilder();
	}
	
    public static final String JSON_GROUP_IDENTIFIER = "idGroupe";
	
    public static final String JSON_YEAR = "annee";
	
    public static final String JSON_GROUP_AS_STRING = "groupeChaine";
	
    public static final String NAME = "période";
	
    public static final String PLURAL_NAME = "périodes";
	
	@Setter
	@Accessors(chain = true,fluent = true)
	static class AsStringBuilder extends ArrayContainer.AsStringBuilder {
		Integer year;
		String groupName;
		
		public AsStringBuilder() {
			// reads the year then the group name from the container
			arrayContainerConsumer = (container) -> {
				year = container.getNextAsInteger();
				groupName = container.getNextAsString();
			};
		}
		
		@Override
		protected String doBuild() {
			// With the example above this returns "G1 5". A null field appears as the text null
			// through Java string concatenation.
			return groupName + " " + year;
		}

	}
	
}
