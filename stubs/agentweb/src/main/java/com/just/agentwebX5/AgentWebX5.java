// Stand-in for AgentWebX5 (com.just.agentwebX5): only the members this project calls.
package com.just.agentwebX5;

/** The web page agent; this project only passes it around. */
public class AgentWebX5 {
}
