/* STAND-IN for the generator framework, which cannot be had here: only what 002_testgen uses. */
package com.gs.gapp.metamodel.converter;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.Module;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jenerateit.modelconverter.ModelConverterI;
import org.jenerateit.modelconverter.ModelConverterOptions;

/**
 * A model converter made of element converters. Each input element is converted by every
 * converter of behavior DEFAULT that is responsible for it; those ask each other for further
 * elements. A source is converted once by a converter; asked for again, the same element comes
 * back.
 */
public abstract class AbstractConverter implements ModelConverterI {

	private ModelConverterOptions options;

	private List<AbstractModelElementConverter<? extends Object, ? extends ModelElementI>> converters;

	private final Map<AbstractModelElementConverter<?, ?>, Map<Object, ModelElementI>> converted = new HashMap<>();

	private final Set<Object> result = new LinkedHashSet<>();

	private final List<String> warnings = new ArrayList<>();

	@Override
	public Set<Object> convert(Collection<?> elements, ModelConverterOptions options) {
		this.options = options;
		for (Object element : elements) {
			for (AbstractModelElementConverter<?, ?> converter : getConverters()) {
				if (converter.getBehavior() == ModelElementConverterBehavior.DEFAULT
						&& converter.isResponsibleFor(element, null, ModelElementI.class)) {
					converter.convertElement(element, null);
				}
			}
		}
		return result;
	}

	/** Asked once, at the first conversion. */
	protected abstract List<AbstractModelElementConverter<? extends Object, ? extends ModelElementI>> onGetAllModelElementConverters();

	private List<AbstractModelElementConverter<? extends Object, ? extends ModelElementI>> getConverters() {
		if (converters == null) {
			converters = onGetAllModelElementConverters();
		}
		return converters;
	}

	/** The first converter responsible for the source converts it; null where none is. */
	public <R extends ModelElementI> R convertWithOtherConverter(Class<R> resultType, Object source, ModelElementI previous) {
		for (AbstractModelElementConverter<?, ?> converter : getConverters()) {
			if (converter.isResponsibleFor(source, previous, resultType)) {
				return resultType.cast(converter.convertElement(source, previous));
			}
		}
		return null;
	}

	ModelElementI getConverted(AbstractModelElementConverter<?, ?> converter, Object source) {
		return converted.computeIfAbsent(converter, c -> new IdentityHashMap<>()).get(source);
	}

	void remember(AbstractModelElementConverter<?, ?> converter, Object source, ModelElementI element) {
		converted.get(converter).put(source, element);
		result.add(element);
	}

	public ModelConverterOptions getOptions() {
		return options;
	}

	public ModelConverterOptions getConverterOptions() {
		return getOptions();
	}

	protected Class<? extends Module> getModuleType(Class<? extends ModelElementI> metatype) {
		return null;
	}

	public void addWarning(String warning) {
		warnings.add(warning);
	}

	public List<String> getWarnings() {
		return warnings;
	}
}
