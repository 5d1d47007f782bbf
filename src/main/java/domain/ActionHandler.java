package domain;

import app.model.SubscriptionStatus;
import app.model.UnitOfMeasure;
import app.model.User;

import fd.p_2;

import jd.d_2;

import kotlinx.coroutines.flow.l0_2;

/**
 * SubscriptionStatus flows both ways: getSettings returns one, and handleAction takes one.
 */
public interface ActionHandler {

    p_2 sendEvent(User user);

    SubscriptionStatus getSettings();

    p_2 handleAction(SubscriptionStatus subscriptionStatus);

    l0_2 observeItems();

    Object refresh(UnitOfMeasure unitOfMeasure, d_2<? super p_2> continuation);
}
