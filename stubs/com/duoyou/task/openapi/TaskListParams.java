// Stand-in for the Duoyou game-task SDK, com.duoyou.task, which is not served: only the members the
// project calls.
package com.duoyou.task.openapi;

public class TaskListParams {
    public String type;
    public int page;
    public int size;
}
