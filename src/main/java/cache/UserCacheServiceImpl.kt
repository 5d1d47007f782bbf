package cache

import app.model.SubscriptionStatus
import app.model.UnitOfMeasure
import app.model.User
import common.Clearable
import domain.ActionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

class UserCacheServiceImpl : ActionHandler, Clearable {

    private val mutableState = MutableStateFlow(User())
    val state: StateFlow<User> = mutableState.asStateFlow()
    override fun observeItems() = state

    /**
     * Stays Expired until handleAction sets another value, and returns to Expired on session
     * clear.
     */
    private var status: SubscriptionStatus = SubscriptionStatus.Expired.INSTANCE
    override fun getSettings(): SubscriptionStatus = status

    override suspend fun refresh(action: UnitOfMeasure) {
        // first() on a StateFlow returns the current value at once; every field except
        // unitOfMeasure is kept.
        mutableState.emit(User.withUnitOfMeasure(mutableState.first(), action))
    }

    override fun handleAction(value: SubscriptionStatus) {
        status = value
    }

    // Replaces the cached user but keeps the unit of measure already stored
    override fun sendEvent(user: User) {
        mutableState.value = User.withUnitOfMeasure(user, mutableState.value.unitOfMeasure)
    }

    override suspend fun clear() {
        // Also resets unitOfMeasure, which sendEvent would otherwise carry over to the next user.
        mutableState.emit(User())
        status = SubscriptionStatus.Expired.INSTANCE
    }
}
