package com.gs.gapp.testgen.metamodel.agnostic.test;

import java.util.LinkedHashSet;
import java.util.Set;

public class GroupBuildingBlock extends BuildingBlock {

	private static final long serialVersionUID = 2195758769757091306L;
	
	/**
	 * Keeps insertion order, and a block already present by equals is not added again.
	 */
	private Set<BuildingBlock> buildingBlocks = new LinkedHashSet<>();
	
	/**
	 * Starts at 1, and setRepeat accepts any int unchecked, including zero or negatives.
	 */
	private int repeat = 1;
	
	public GroupBuildingBlock(String name) {
		super(name);
	}

	/**
	 * @return the buildingBlocks
	 */
	public Set<BuildingBlock> getBuildingBlocks() {
		return buildingBlocks;
	}
	
	/**
	 * @param buildingBlock the buildingBlock to add
	 */
	public void addBuildingBlock(BuildingBlock buildingBlock) {
		this.buildingBlocks.add(buildingBlock);
	}

	/**
	 * @return the repeat
	 */
	public int getRepeat() {
		return repeat;
	}

	/**
	 * @param repeat the repeat to set
	 */
	public void setRepeat(int repeat) {
		this.repeat = repeat;
	}
	
	
}
