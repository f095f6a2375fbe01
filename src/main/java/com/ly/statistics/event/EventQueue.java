/*
 * Process-wide FIFO of Message2 objects. enqueue appends at the tail and dequeue removes from the
 * head, and both lock on the internal list so several threads can share it.
 */
package com.ly.statistics.event;

import java.util.LinkedList;

public class EventQueue {

	private static EventQueue instance;
	
	private LinkedList<Message2> queue;

	public synchronized static EventQueue getInstance() {
		if (instance == null)
			instance = new EventQueue();
		return instance;
	}
	
	private EventQueue() {
		this.queue = new LinkedList<Message2>();
	}
	
	public void enqueue(Message2 msg) {
		synchronized (queue) {
			queue.addLast(msg);
		}
	}
	
	public Message2 dequeue() {
		synchronized (queue) {
			// Returns null at once on an empty queue rather than waiting, so consumers must poll.
			if (queue.size() > 0)
				return queue.removeFirst();
			else
				return null;
		}
	}
	
}
