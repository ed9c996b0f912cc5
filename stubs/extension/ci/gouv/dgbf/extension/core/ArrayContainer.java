// Stand-in for the maker's library ci.gouv.dgbf.extension, not to be had.
package ci.gouv.dgbf.extension.core;

import java.util.Objects;
import java.util.function.Consumer;

public class ArrayContainer {

	private final Object[] array;
	private int index;
	
	public ArrayContainer(Object... array) {
		this.array = array;
	}
	
	public Object getNext() {
		return array[index++];
	}
	
	public Integer getNextAsInteger() {
		Object value = getNext();
		return value == null ? null : Integer.valueOf(value.toString());
	}
	
	public String getNextAsString() {
		return Objects.toString(getNext(), null);
	}
	
	public abstract static class AsStringBuilder {
		protected Consumer<ArrayContainer> arrayContainerConsumer;
		private ArrayContainer arrayContainer;
		
		public AsStringBuilder arrayContainer(ArrayContainer arrayContainer) {
			this.arrayContainer = arrayContainer;
			return this;
		}
		
		public String build() {
			if(arrayContainer != null)
				arrayContainerConsumer.accept(arrayContainer);
			return doBuild();
		}
		
		protected abstract String doBuild();
	}
	
}
