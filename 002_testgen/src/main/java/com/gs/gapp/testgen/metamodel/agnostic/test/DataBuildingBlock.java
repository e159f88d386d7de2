/*
 * A building block that adds no fields of its own and carries only its name.
 */
package com.gs.gapp.testgen.metamodel.agnostic.test;

public class DataBuildingBlock extends BuildingBlock {

	private static final long serialVersionUID = -6357653367573661591L;

	public DataBuildingBlock(String name) {
		super(name);
	}

}
