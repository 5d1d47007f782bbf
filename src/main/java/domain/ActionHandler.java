/*
 * Declares operations on users and subscription status. observeItems yields a StateFlow of User,
 * and refresh is a Kotlin suspend function as seen from Java: it takes a Continuation and returns
 * Object.
 */
package domain;

import app.model.SubscriptionStatus;
import app.model.UnitOfMeasure;
import app.model.User;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

public interface ActionHandler {

    Unit sendEvent(User user);

    SubscriptionStatus getSettings();

    Unit handleAction(SubscriptionStatus subscriptionStatus);

    StateFlow<User> observeItems();

    Object refresh(UnitOfMeasure unitOfMeasure, Continuation<? super Unit> continuation);
}
