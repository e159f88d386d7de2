/* STAND-IN for the modeler, which cannot be had here: only what 002_testgen uses. */
package com.gs.vd.modeler.function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * An element of a model: its type, name and key, its option values and its links, in model order.
 * Option values and links are asked for by descriptor constants, whose names equal theirs ignoring
 * case.
 */
public class ElementBean {

	private final String type;

	private final String name;

	private final Long pk;

	private final Ownership ownership;

	final List<OptionValueBean> optionValues = new ArrayList<>();

	final List<LinkOptionValueBean> linkOptionValues = new ArrayList<>();

	/** The links of other elements that target this one. */
	final List<LinkOptionValueBean> targetingLinkOptionValues = new ArrayList<>();

	public ElementBean(String type, String name, Long pk, String tenantId) {
		this.type = type;
		this.name = name;
		this.pk = pk;
		this.ownership = new Ownership(new Account(tenantId));
	}

	public String getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	public Long getPk() {
		return pk;
	}

	public Ownership getOwnership() {
		return ownership;
	}

	public <E extends Enum<E>> List<OptionValueBean> getOptionValues(E[] descriptors) {
		return named(optionValues, descriptors, OptionValueBean::getName);
	}

	public <E extends Enum<E>> List<LinkOptionValueBean> getLinkOptionValues(E[] descriptors) {
		return named(linkOptionValues, descriptors, LinkOptionValueBean::getName);
	}

	/** The first link of that name, or null. */
	public <E extends Enum<E>> LinkOptionValueBean getLinkOptionValue(E descriptor) {
		return named(linkOptionValues, new Enum<?>[] { descriptor }, LinkOptionValueBean::getName).stream().findFirst().orElse(null);
	}

	/** The link of that name, owned by another element, that targets this one, or null. */
	public <E extends Enum<E>> LinkOptionValueBean getTargetedLinkOptionValue(E descriptor) {
		return named(targetingLinkOptionValues, new Enum<?>[] { descriptor }, LinkOptionValueBean::getName).stream().findFirst().orElse(null);
	}

	private static <B> List<B> named(List<B> values, Enum<?>[] descriptors, Function<B, String> name) {
		return values.stream()
				.filter(value -> Arrays.stream(descriptors).anyMatch(d -> d.name().equalsIgnoreCase(name.apply(value))))
				.collect(Collectors.toList());
	}

	/** Who owns the element. */
	public static class Ownership {

		private final Account account;

		Ownership(Account account) {
			this.account = account;
		}

		public Account getAccount() {
			return account;
		}
	}

	public static class Account {

		private final String tenantId;

		Account(String tenantId) {
			this.tenantId = tenantId;
		}

		public String getTenantId() {
			return tenantId;
		}
	}
}
