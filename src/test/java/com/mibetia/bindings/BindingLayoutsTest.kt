package com.mibetia.bindings

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.mibetia.casinonative.R
import java.io.File
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Inflates every binding class of the build through its static inflate(LayoutInflater), so a
 * layout that lacks a view its binding needs (or holds it with another class) fails here. A plain
 * Application keeps the app's start-up out of it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutsTest {

    private val packages = listOf(
        "com.mibetia.gameswrapper.databinding",
        "com.mibetia.casinonative.databinding",
        "com.mibetia.recoverypassword.databinding",
    )

    private fun bindingClasses(): List<Class<*>> = packages.flatMap { pkg ->
        val url = javaClass.classLoader!!.getResource(pkg.replace('.', '/'))!!
        File(url.toURI()).listFiles()!!.map { it.name }
            .filter { it.endsWith(".class") && '$' !in it }
            .map { Class.forName(pkg + "." + it.removeSuffix(".class")) }
            .filter { c -> c.declaredMethods.any { it.name == "inflate" && Modifier.isStatic(it.modifiers) && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java)) } }
    }

    /**
     * A fresh activity for each layout: nav hosts add their fragment to it, and their destinations
     * come up as empty fragments, so only the layouts and graphs are exercised.
     */
    private fun inflater(): LayoutInflater {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className == NavHostFragment::class.java.name) super.instantiate(classLoader, className) else Fragment()
        }
        return controller.create().get().layoutInflater
    }

    @Test
    fun everyBindingInflatesWithAllItsViews() {
        val classes = bindingClasses()
        assertTrue("binding classes found: ${classes.size}", classes.size >= 95)
        val failures = classes.mapNotNull { cls ->
            try {
                val binding = cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater())
                assertTrue(cls.isInstance(binding))
                val missing = cls.fields.filter { f ->
                    !Modifier.isStatic(f.modifiers) &&
                        (View::class.java.isAssignableFrom(f.type) || ViewBinding::class.java.isAssignableFrom(f.type)) &&
                        f.get(binding) == null
                }.map { it.name }
                val root = if (binding is ViewDataBinding) binding.root else (binding as ViewBinding).root
                if (missing.isEmpty() && root != null) null else "${cls.simpleName}: null $missing"
            } catch (e: Throwable) {
                "${cls.simpleName}: ${(e.cause ?: e)}"
            }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
