package com.gs.vd.modeler.dsl.descriptor.testgen;

/**
 * Looks up the descriptor constants by the names that the model gives.
 */
class Descriptors {

	/**
	 * The constant of that name, ignoring case; an unknown name throws, naming it.
	 */
	static <E extends Enum<E>> E byName(Class<E> type, String name) {
		for (E constant : type.getEnumConstants()) {
			if (constant.name().equalsIgnoreCase(name)) {
				return constant;
			}
		}
		throw new IllegalArgumentException("unknown " + type.getName() + ": " + name);
	}
}
