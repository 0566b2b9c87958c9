// Stand-in for the Bukkit API of CraftBukkit 1.5.1: a section of a configuration, reached by dotted paths.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ConfigurationSection {

	// Nested sections are maps within this one
	protected Map<String, Object> map;

	public ConfigurationSection(Map<String, Object> map) {
		this.map = map;
	}

	@SuppressWarnings("unchecked")
	private Object get(String path) {
		Object node = map;
		for (String key : path.split("\\.")) {
			if (!(node instanceof Map)) return null;
			node = ((Map<String, Object>) node).get(key);
		}
		return node;
	}

	public boolean contains(String path) {
		return get(path) != null;
	}

	@SuppressWarnings("unchecked")
	public ConfigurationSection getConfigurationSection(String path) {
		Object node = get(path);
		return node instanceof Map ? new ConfigurationSection((Map<String, Object>) node) : null;
	}

	// Only this section's own keys; the stand-in does not go deep
	public Set<String> getKeys(boolean deep) {
		return new LinkedHashSet<String>(map.keySet());
	}

	// A fresh list, empty when nothing is there
	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<String>();
		Object node = get(path);
		if (node instanceof List)
			for (Object value : (List<?>) node) list.add(String.valueOf(value));
		return list;
	}

	public ConfigurationSection createSection(String path) {
		Map<String, Object> section = new LinkedHashMap<String, Object>();
		set(path, section);
		return new ConfigurationSection(section);
	}

	public void set(String path, Object value) {
		int dot = path.lastIndexOf('.');
		ConfigurationSection parent = dot < 0 ? this : getConfigurationSection(path.substring(0, dot));
		if (parent == null) parent = createSection(path.substring(0, dot));
		// Setting null removes the entry
		if (value == null) parent.map.remove(path.substring(dot + 1));
		else parent.map.put(path.substring(dot + 1), value);
	}
}
