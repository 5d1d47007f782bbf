package com.prirelia.glaze

import android.annotation.SuppressLint
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.core.view.WindowCompat
import androidx.navigation.compose.rememberNavController
import app.dimens.BackgroundColors
import app.dimens.ThemeProvider
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import di.InjectableActivity
import di.RootNavHost
import g0.ComposerImpl
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.d0_2
import navigation.NavigationDispatcher

class GlazeActivity : InjectableActivity() {

    val viewModel: GlazeViewModel by viewModels()

    @Inject
    lateinit var navigator: NavigationDispatcher

    /**
     * The Scaffold's inner padding is not applied, so the content draws behind the system bars.
     */
    @SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lay the content out behind the system bars
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            val navController = rememberNavController()
            val systemUiController = rememberSystemUiController()
            val snackbarHostState = remember { SnackbarHostState() }
            val uiState = viewModel.state.collectAsState()
            // Navigation commands are forwarded to the nav controller while the root nav host is composed (once
            // ready: before it sets its graph, navigating throws); "back" pops, or finishes when nothing is left.
            // Collection restarts only if getDestinations() returns a different flow.
            if (uiState.value.isReady) LaunchedEffect(navigator.getDestinations()) {
                val scope = this
                GlazeNavigationCollector(this@GlazeActivity, z3.l0_2(navController), null).L0(object : d0_2, CoroutineScope by scope {}, null)
            }
            // The scaffold's content: the root nav host once ready, the confirm-email progress and error, the bars' style.
            ThemeProvider.appTheme(GlazeScreenLambda(e0.a2_2(snackbarHostState), g6.a_2(systemUiController), z3.l0_2(navController),
                this, g0.r3(uiState)) as rd.p_2<g0.j_2, Int, fd.p_2>, ComposerImpl.of(currentComposer), 0)
        }

        val content = findViewById<View>(android.R.id.content)!!
        // The first frame is held back, so the splash screen stays, until the view model reports
        // isReady. After that the listener removes itself so later frames skip the check.
        content.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Check if the initial data is ready and remove the listener if it is, if not keep displaying splash screen
                    return if (viewModel.state.value.isReady) {
                        content.viewTreeObserver.removeOnPreDrawListener(this)
                        true
                    } else {
                        false
                    }
                }
            }
        )
        // Handles a deep link that launched the activity. Later ones arrive through onNewIntent.
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * Only ACTION_VIEW intents that carry data reach the view model. Anything else is ignored.
     */
    fun handleIntent(intent: Intent?) {
        if (intent != null && ACTION_VIEW == intent.action) {
            if (intent.data != null) {
                viewModel.handleIntent(intent.data)
            }
        }
    }
}
