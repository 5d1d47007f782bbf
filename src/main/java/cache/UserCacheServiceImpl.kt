package cache

import app.model.SubscriptionStatus
import app.model.UnitOfMeasure
import app.model.User
import domain.ActionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

class UserCacheServiceImpl : ActionHandler, UserCacheService {

    private val mutableState = MutableStateFlow(User())
    override val state: StateFlow<User> = mutableState.asStateFlow()

    /**
     * Stays Expired until handleAction sets another value, and returns to Expired on session
     * clear.
     */
    private var status: SubscriptionStatus = SubscriptionStatus.Expired
    override fun getSettings(): SubscriptionStatus = status

    override suspend fun saveUnitOfMeasure(action: UnitOfMeasure) {
        // first() on a StateFlow returns the current value at once; every field except
        // unitOfMeasure is kept.
        mutableState.emit(mutableState.first().copy(unitOfMeasure = action))
    }

    override suspend fun handleAction(value: SubscriptionStatus) {
        status = value
    }

    // Replaces the cached user but keeps the unit of measure already stored
    override suspend fun saveUser(user: User) {
        mutableState.value = user.copy(unitOfMeasure = mutableState.value.unitOfMeasure)
    }

    override suspend fun onClearUserSession() {
        // Also resets unitOfMeasure, which saveUser would otherwise carry over to the next user.
        mutableState.emit(User())
        status = SubscriptionStatus.Expired
    }
}
