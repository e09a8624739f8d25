/*
 * Turns a Weex component's create, view-created and pre-destroy callbacks into FragmentEvent
 * values on an RxJava subject, so code written for fragment lifecycles can bind to a component.
 * The constructors all lead to the one that installs the observer. Each component built on the
 * same instance wraps the observer set before it, so every callback runs through the whole chain
 * and each wrapper reacts only to its own component. Events flow one way: from the instance, into
 * the subject, out to subscribers.
 */
package com.elberix.business.component.service.weex.component;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.taobao.weex.ComponentObserver;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXVContainer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

public abstract class JTWXComponent<T extends View> extends WXComponent<T> implements FragmentLifecycleable {
    /**
     * A BehaviorSubject keeps its latest event and gives it to each new subscriber, so one that
     * subscribes after CREATE_VIEW still sees CREATE_VIEW first.
     */
    private final BehaviorSubject<FragmentEvent> fragmentLifecycleSubject = BehaviorSubject.create();

    public JTWXComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
        // The observer is set on the instance and passes every callback on to the observer set
        // before it; a callback pushes the matching event into this component's subject only when
        // it concerns this component.
        final ComponentObserver previous = getInstance().getComponentObserver();
        getInstance().setComponentObserver(new ComponentObserver() {
            @Override
            public void onCreate(WXComponent wxComponent) {
                if (wxComponent == JTWXComponent.this) {
                    JTWXComponent.this.provideLifecycleSubject().onNext(FragmentEvent.CREATE);
                }
                if (previous != null) {
                    previous.onCreate(wxComponent);
                }
            }

            @Override
            public void onViewCreated(WXComponent wxComponent, View view) {
                if (wxComponent == JTWXComponent.this) {
                    JTWXComponent.this.provideLifecycleSubject().onNext(FragmentEvent.CREATE_VIEW);
                }
                if (previous != null) {
                    previous.onViewCreated(wxComponent, view);
                }
            }

            // Emits DESTROY_VIEW and then DESTROY, in the order a fragment tears down, so
            // subscribers bound to either event are released before the component is gone.
            @Override
            public void onPreDestory(WXComponent wxComponent) {
                if (wxComponent == JTWXComponent.this) {
                    JTWXComponent.this.provideLifecycleSubject().onNext(FragmentEvent.DESTROY_VIEW);
                    JTWXComponent.this.provideLifecycleSubject().onNext(FragmentEvent.DESTROY);
                }
                if (previous != null) {
                    previous.onPreDestory(wxComponent);
                }
            }
        });
    }

    /**
     * instanceId and lazy are not used here; the call chain ends in the three-argument
     * constructor, so this path installs the same observer.
     */
    public JTWXComponent(WXSDKInstance instance, WXVContainer parent, String instanceId, boolean lazy, BasicComponentData basicComponentData) {
        this(instance, parent, lazy, basicComponentData);
    }

    public JTWXComponent(WXSDKInstance instance, WXVContainer parent, boolean lazy, BasicComponentData basicComponentData) {
        this(instance, parent, basicComponentData);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    /**
     * Returns the same subject on every call, so every subscriber shares one event stream per
     * component.
     */
    @Override
    @NonNull
    public Subject<FragmentEvent> provideLifecycleSubject() {
        return fragmentLifecycleSubject;
    }
}
