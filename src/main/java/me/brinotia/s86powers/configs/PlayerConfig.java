package me.brinotia.s86powers.configs;

import java.util.HashMap;
import java.util.Map;

import me.brinotia.s86powers.powers.users.PowerUser;

/**
 * Hands out one PowerUser per player name.
 */
public class PlayerConfig {

	private static Map<String, PowerUser> users = new HashMap<String, PowerUser>();

	public static PowerUser getUser(String name) {
		// Made on first ask and kept, so the same player always gets the same user
		if (!users.containsKey(name)) users.put(name, new PowerUser(name));
		return users.get(name);
	}
}
