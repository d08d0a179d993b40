// Stand-in for the Bukkit API, not the real thing.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

@SuppressWarnings("unchecked")
public class YamlConfiguration {

	private Map<String, Object> root = new LinkedHashMap<>();
	public Map<String, Object> defaults = new LinkedHashMap<>();

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try(InputStream in = new FileInputStream(file)) {
			Map<String, Object> map = new Yaml().load(in);
			if(map != null) config.root = map;
		} catch(IOException e) {
			// a file that is not there yet loads empty
		}
		return config;
	}

	public YamlConfiguration options() {
		return this;
	}

	public YamlConfiguration copyDefaults(boolean copy) {
		if(copy) merge(defaults, root);
		return this;
	}

	private static void merge(Map<String, Object> from, Map<String, Object> to) {
		for(Map.Entry<String, Object> e : from.entrySet()) {
			Object have = to.putIfAbsent(e.getKey(), e.getValue());
			if(have instanceof Map && e.getValue() instanceof Map) merge((Map<String, Object>) e.getValue(), (Map<String, Object>) have);
		}
	}

	private static Object get(Object map, String path) {
		for(String key : path.split("\\.")) {
			map = map instanceof Map ? ((Map<String, Object>) map).get(key) : null;
		}
		return map;
	}

	public String getString(String path) {
		Object value = get(root, path);
		if(value == null) value = get(defaults, path);
		return value == null ? null : value.toString();
	}

	/**
	 * Null is stored as a key mapped to null, whereas Bukkit removes the key; a non-map value on
	 * the path fails the cast, where Bukkit replaces it with a section.
	 */
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> map = root;
		for(int i = 0; i < keys.length - 1; i++) {
			map = (Map<String, Object>) map.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
		}
		map.put(keys[keys.length - 1], value);
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try(Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8")) {
			new Yaml(options).dump(root, out);
		}
	}
}
