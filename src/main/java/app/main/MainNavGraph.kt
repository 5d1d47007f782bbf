package app.main

import androidx.annotation.DrawableRes
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.prirelia.glaze.R
import com.prirelia.main.presentation.MainViewModel

/** The main background for the state's index: 2 is the second, anything else the first. */
@DrawableRes
fun backgroundRes(background: Int): Int = if (background == 2) R.drawable.main_background_2 else R.drawable.main_background_1

/** MainNavGraphBuilder's four routes with their page slots; the pages' screens join when they are in the build. */
fun NavGraphBuilder.mainNavGraph(navController: NavHostController, viewModel: MainViewModel) {
    composable("dashboard") { n0.content(MainPageSlotOne(viewModel)) }
    composable("selsaVia") { n0.content(MainPageSlotTwo(viewModel)) }
    composable("myGallery") { n0.content(MainPageSlotThree(viewModel)) }
    composable("educationalSketches") { n0.content(MainPageSlotFour(viewModel)) }
}
