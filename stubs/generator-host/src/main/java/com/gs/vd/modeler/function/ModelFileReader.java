/* STAND-IN for the modeler, which cannot be had here: only what 002_testgen uses. */
package com.gs.vd.modeler.function;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads a model file into element beans:
 * <pre>
 * { "account": "acme",
 *   "elements": [ { "id": "bench", "type": "Testbed", "name": "Bench", "pk": 1,
 *                   "options": { "testbedid": "tb1" }, "links": { "testdrivers": ["driver"] } }, ... ] }
 * </pre>
 * Options map names to a string, number or boolean; links map names to the ids of their targets.
 * The account is every element's tenant.
 */
public class ModelFileReader {

	public static List<ElementBean> read(File file) throws IOException {
		JsonNode model = new ObjectMapper().readTree(file);
		String account = model.path("account").asText(null);
		Map<String, ElementBean> elements = new LinkedHashMap<>();
		for (JsonNode node : model.path("elements")) {
			String id = node.path("id").asText();
			ElementBean element = new ElementBean(node.path("type").asText(), node.path("name").asText(id),
					node.has("pk") ? node.get("pk").asLong() : null, account);
			node.path("options").fields().forEachRemaining(option -> element.optionValues.add(new OptionValueBean(option.getKey(),
					option.getValue().asText(), option.getValue().isNumber() ? option.getValue().intValue() : null)));
			elements.put(id, element);
		}
		for (JsonNode node : model.path("elements")) {
			ElementBean owner = elements.get(node.path("id").asText());
			node.path("links").fields().forEachRemaining(links -> links.getValue().forEach(targetId -> {
				ElementBean target = elements.get(targetId.asText());
				if (target == null) {
					throw new IllegalArgumentException("link " + links.getKey() + " of " + owner.getName() + " names no element: " + targetId.asText());
				}
				LinkOptionValueBean link = new LinkOptionValueBean(links.getKey(), owner, target);
				owner.linkOptionValues.add(link);
				target.targetingLinkOptionValues.add(link);
			}));
		}
		return new ArrayList<>(elements.values());
	}
}
