// Stand-in for MVPArms (com.jess.arms): only the members this project calls.
package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * Lifecycle in fragment events. For support fragments the framework pushes the events itself.
 */
public interface FragmentLifecycleable extends Lifecycleable<FragmentEvent> {
}
