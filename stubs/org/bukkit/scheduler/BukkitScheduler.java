// Stand-in for the Bukkit API of CraftBukkit 1.5.1: the scheduler, which runs due tasks as the server ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

	private long currentTick = 0;
	private List<Task> tasks = new ArrayList<Task>();

	// A runnable, the tick it is due and its period (0 runs it once)
	private static class Task {
		Runnable runnable;
		long due, period;
	}

	public void runTaskLater(Plugin plugin, Runnable runnable, long delay) {
		runTaskTimer(plugin, runnable, delay, 0);
	}

	public void runTaskTimer(Plugin plugin, Runnable runnable, long delay, long period) {
		Task task = new Task();
		task.runnable = runnable;
		task.due = currentTick + delay;
		task.period = period;
		tasks.add(task);
	}

	public int getPendingTasks() {
		return tasks.size();
	}

	// Advances the server by the given ticks, running each task when it is due
	public void runTicks(int ticks) {
		for (int i = 0; i < ticks; i++) {
			currentTick++;
			for (Task task : new ArrayList<Task>(tasks)) {
				if (task.due > currentTick) continue;
				if (task.period > 0) task.due = currentTick + task.period;
				else tasks.remove(task);
				task.runnable.run();
			}
		}
	}
}
