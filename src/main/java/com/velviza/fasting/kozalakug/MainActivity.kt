/*
 * Hosts the navigation graph in a data-bound layout and ties the toolbar and two buttons to its
 * NavController. A destination listener shows a back arrow everywhere except home. Toolbar
 * navigation clicks go back or close the activity, and the action button resets navigation to
 * home.
 */
package com.velviza.fasting.kozalakug

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.listeners.ActionClickListener2
import databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    lateinit var navController: NavController

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id != R.id.homeFragment) {
                binding.toolbar.setNavigationIcon(R.drawable.ic_left_arrow)
            } else {
                binding.toolbar.navigationIcon = null
            }
        }
        binding.toolbar.setNavigationOnClickListener {
            val previousDestination = navController.previousBackStackEntry?.destination
            // A null previous entry also counts as not splash and goes back. With splash behind,
            // home finishes the activity, and any other destination ignores the click.
            if (previousDestination?.id != R.id.splashFragment) {
                onBackPressed()
            } else if (
                (navController.currentDestination?.id == R.id.homeFragment)
            ) {
                finish()
            }
        }
        binding.actionButton.setOnClickListener {
            // Popping home inclusively before navigating leaves one fresh home entry rather than a
            // duplicate on top.
            navController.popBackStack(R.id.homeFragment, true)
            navController.navigate(R.id.homeFragment)
            binding.toolbar.visibility = View.VISIBLE
        }
        binding.settingsButton.setOnClickListener(ActionClickListener2(1, this))
    }
}
