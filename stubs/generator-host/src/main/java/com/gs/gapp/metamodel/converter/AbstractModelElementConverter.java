/* STAND-IN for the generator framework, which cannot be had here: only what 002_testgen uses. */
package com.gs.gapp.metamodel.converter;

import com.gs.gapp.metamodel.basic.ModelElementI;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

import org.jenerateit.modelconverter.ModelConverterException;

/**
 * Converts a source of type S into a model element of type T. S and T are read from the type
 * parameters of the converter's class.
 */
public abstract class AbstractModelElementConverter<S, T extends ModelElementI> {

	private final AbstractConverter modelConverter;

	private final ModelElementConverterBehavior behavior;

	private final Class<?> sourceType = typeArgument(0);

	private final Class<?> resultType = typeArgument(1);

	public AbstractModelElementConverter(AbstractConverter modelConverter, ModelElementConverterBehavior behavior) {
		this.modelConverter = modelConverter;
		this.behavior = behavior;
	}

	public AbstractModelElementConverter(AbstractConverter modelConverter) {
		this(modelConverter, ModelElementConverterBehavior.DEFAULT);
	}

	public AbstractConverter getModelConverter() {
		return modelConverter;
	}

	public ModelElementConverterBehavior getBehavior() {
		return behavior;
	}

	public boolean isResponsibleFor(Object originalModelElement, ModelElementI previousResultingModelElement,
			Class<? extends ModelElementI> resultClass) {
		return sourceType.isInstance(originalModelElement) && resultClass.isAssignableFrom(resultType)
				&& (behavior != ModelElementConverterBehavior.PREV_ELEMENT_REQUIRED___INDIRECT_CONVERSION_ONLY
						|| previousResultingModelElement != null);
	}

	@SuppressWarnings("unchecked")
	final ModelElementI convertElement(Object source, ModelElementI previousResultingModelElement) {
		ModelElementI done = modelConverter.getConverted(this, source);
		if (done != null) {
			return done;
		}
		T result = onCreateModelElement((S) source, previousResultingModelElement);
		if (result != null) {
			result.setOriginatingElement(createOriginatingElement((S) source));
			modelConverter.remember(this, source, result);
			onConvert((S) source, result);
		}
		return result;
	}

	protected abstract T onCreateModelElement(S originalModelElement, ModelElementI previousResultingModelElement);

	protected void onConvert(S originalModelElement, T resultingModelElement) {
	}

	/** The element that the result is converted from. */
	protected ModelElementI createOriginatingElement(S originalModelElement) {
		return originalModelElement instanceof ModelElementI ? (ModelElementI) originalModelElement : null;
	}

	protected <R extends ModelElementI> R convertWithOtherConverter(Class<R> resultType, Object source) {
		return modelConverter.convertWithOtherConverter(resultType, source, null);
	}

	/** The stand-in ignores the further classes. */
	protected <R extends ModelElementI> R convertWithOtherConverter(Class<R> resultType, Object source,
			ModelElementI previousResultingModelElement, Class<?>... furtherClasses) {
		return modelConverter.convertWithOtherConverter(resultType, source, previousResultingModelElement);
	}

	protected <P extends ModelElementI> P castPreviousResultingModelelement(Class<P> type, ModelElementI previousResultingModelElement) {
		if (!type.isInstance(previousResultingModelElement)) {
			throw new ModelConverterException("The previous resulting model element "
					+ (previousResultingModelElement == null ? null : previousResultingModelElement.getClass().getName())
					+ " is not a " + type.getName());
		}
		return type.cast(previousResultingModelElement);
	}

	protected void addWarning(String warning) {
		modelConverter.addWarning(warning);
	}

	/** The class that the converter's class binds a type parameter of this class to. */
	private Class<?> typeArgument(int index) {
		Map<TypeVariable<?>, Type> bindings = new HashMap<>();
		for (Class<?> c = getClass(); c != AbstractModelElementConverter.class; c = c.getSuperclass()) {
			if (c.getGenericSuperclass() instanceof ParameterizedType) {
				ParameterizedType superType = (ParameterizedType) c.getGenericSuperclass();
				TypeVariable<?>[] variables = c.getSuperclass().getTypeParameters();
				for (int i = 0; i < variables.length; i++) {
					bindings.put(variables[i], superType.getActualTypeArguments()[i]);
				}
			}
		}
		Type type = AbstractModelElementConverter.class.getTypeParameters()[index];
		while (type instanceof TypeVariable) {
			type = bindings.containsKey(type) ? bindings.get(type) : ((TypeVariable<?>) type).getBounds()[0];
		}
		return type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
	}
}
