// Stand-in for MVPArms (com.jess.arms): only the members this project calls.
package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * Lifecycle in activity events. For activities the framework pushes the events itself.
 */
public interface ActivityLifecycleable extends Lifecycleable<ActivityEvent> {
}
