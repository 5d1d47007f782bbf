package app.talvifen

import app.model.ApiEnvironment
import com.prirelia.core.presentation.talvifen.DeveloperOptionsViewModel
import data.store.HostDataStore
import environment.EnvironmentRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeveloperOptionsViewModelTest {
    @Test
    fun switchingTheEnvironmentPointsTheAppAtItAndKeepsIt() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val host = HostDataStore()
        val repository = EnvironmentRepository(context, host)
        assertEquals(ApiEnvironment.PRODUCTION, repository.environment.first())
        val viewModel = DeveloperOptionsViewModel(CoroutineScope(Dispatchers.Unconfined), repository)
        viewModel.onSelectionChanged(ApiEnvironment.DEVELOPMENT)
        assertEquals(ApiEnvironment.DEVELOPMENT, viewModel.state.value.selectedEnvironment)
        assertEquals(ApiEnvironment.DEVELOPMENT.url, host.baseUrl)
        assertEquals(ApiEnvironment.DEVELOPMENT, repository.environment.first { it == ApiEnvironment.DEVELOPMENT })
    }
}
