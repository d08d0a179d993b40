// Stand-in for the Bukkit API, not the real thing.
package org.bukkit.plugin;

import java.util.List;
import java.util.Map;

public class PluginDescriptionFile {

	private final Map<String, Object> yml;

	public PluginDescriptionFile(Map<String, Object> yml) {
		this.yml = yml;
	}

	@SuppressWarnings("unchecked")
	public List<String> getAuthors() {
		return (List<String>) yml.get("authors");
	}

	public String getVersion() {
		return String.valueOf(yml.get("version"));
	}
}
