/*
 * Keeps delayed actions in one shared list and runs each one once the server's counter reaches its
 * due value. schedule adds work, each tick call runs whatever is due, and clear drops everything
 * still pending.
 */
package com.peldefen.highcraft.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public final class ServerScheduler {
   /**
    * One list serves every server passed in, and every access locks on it.
    */
   private static final List<Task> TASKS = new ArrayList<>();

   private ServerScheduler() {
   }

   public static void schedule(MinecraftServer server, int delayTicks, Runnable action) {
      synchronized(TASKS) {
         // Due tick is the server's current tick plus a non-negative delay
         TASKS.add(new Task(server.method_3780() + Math.max(0, delayTicks), action));
      }
   }

   public static void tick(MinecraftServer server) {
      List<Runnable> due = null;
      synchronized(TASKS) {
         if (TASKS.isEmpty()) {
            return;
         }

         long now = server.method_3780();
         Iterator<Task> it = TASKS.iterator();

         while(it.hasNext()) {
            Task task = it.next();
            // A task is due at or below now, so a zero delay runs on the next tick call.
            if (task.executeAt() <= now) {
               if (due == null) {
                  due = new ArrayList<>();
               }

               due.add(task.action());
               it.remove();
            }
         }
      }

      // Run outside the lock so tasks may schedule further tasks
      if (due != null) {
         due.forEach(Runnable::run);
      }

   }

   public static void clear() {
      synchronized(TASKS) {
         // Pending actions are discarded without running.
         TASKS.clear();
      }
   }

   private record Task(long executeAt, Runnable action) {
   }
}
