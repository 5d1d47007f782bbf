/*
 * backgroundRes treats only the index 2 as the second drawable, so 0, 1, 3 or a negative index all
 * give the first. mainNavGraph hands the controller, the view model and this builder to
 * MainNavGraphBuilder.
 */
package app.main

import androidx.annotation.DrawableRes
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.prirelia.glaze.R
import com.prirelia.main.presentation.MainViewModel

/** The main background for the state's index: 2 is the second, anything else the first. */
@DrawableRes
fun backgroundRes(background: Int): Int = if (background == 2) R.drawable.main_background_2 else R.drawable.main_background_1

/** The inner graph's four routes, registered by MainNavGraphBuilder. */
fun NavGraphBuilder.mainNavGraph(navController: NavHostController, viewModel: MainViewModel) {
    MainNavGraphBuilder(z3.l0_2(navController), viewModel).X(z3.j0_2(this))
}
