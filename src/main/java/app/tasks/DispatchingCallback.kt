/*
 * Routes calls from several callback interfaces through one class, choosing a branch by the
 * integer kind fixed at construction and acting on the untyped target. Inset handling adjusts
 * either a navigation-style layout or an insets layout. Download callbacks open the editor or
 * start a message coroutine through an adapter's host activity, and a drawer menu handler starts
 * store, email or privacy intents. Other methods forward to target or write it to a binder proxy.
 * Most branches cast target to their own type, so the kind must match the target passed in, and
 * the companion creates and checks a fixed work-scheduling database schema.
 */
package app.tasks

import app.continuation.EmptySuspendTask
import app.continuation.EmptySuspendTaskAlt
import app.continuation.ShowMessageTask
import app.continuation.IdleSuspendBlock
import app.continuation.EmptySuspendBlock
import app.continuation.TemplateEmptyMessageCoroutine
import app.continuation.TemplateListAdapter
import app.dispatch.AppState
import app.dispatch.FragmentCallback
import download.DownloadCallback
import com.example.designmaker.MainActivity
import com.example.designmaker.R
import com.example.designmaker.ui.SeeAllTemplatesActivity
import com.google.android.gms.internal.ads.Es
import com.google.android.gms.internal.ads.V5
import com.google.android.gms.internal.ads.Y5
import com.google.android.gms.internal.ads.Z3_2
import com.google.android.gms.internal.ads.i2_2
import com.google.android.gms.internal.ads.j2_2
import com.google.android.gms.internal.ads.pc
import com.google.android.material.navigation.NavigationView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.os.Parcel
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import O3.q_2
import O3.t_2
import P1.n_2
import g3.o_2
import o0.P_2
import o0.p_2
import o0.v0_2
import java.io.File
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.example.designmaker.App

/** Callback whose behaviour is selected by [kind]; [target] holds the object it acts on. */
class DispatchingCallback : p_2, n_2, i2_2, O4.a_2, l.j, DownloadCallback, f3.i {
    /**
     * Kind 28 takes its target from a helper called with the main looper; any other kind starts
     * with an empty ConcurrentHashMap as target, so methods later run with that kind must accept a
     * map.
     */
    constructor(i: Int) {
        kind = i
        when (i) {
            28 -> target = com.bumptech.glide.e_2.a(Looper.getMainLooper())
            else -> {
                target = ConcurrentHashMap<Any, Any>()
                AtomicInteger(0)
            }
        }
    }

    /**
     * General form: the caller picks the kind and must pass a target of the type that kind's
     * branches cast to, or a ClassCastException follows on first use.
     */
    constructor(target: Any?, i: Int) {
        kind = i
        this.target = target
    }

    constructor(viewGroup: ViewGroup, target: Any?, i: Int) {
        kind = i
        this.target = target
    }

    /**
     * Keeps the adapter itself as target; the name argument is not stored.
     */
    constructor(source: androidx.recyclerview.widget.RecyclerView.Adapter<*>, name: String, i: Int) {
        kind = i
        target = source
    }

    /**
     * Leaves target null. The methods that accept a null target are e, which writes a 0 marker, f,
     * which then returns false, and toString for kinds other than 3 and 4.
     */
    constructor(i: Int, z: Boolean) {
        kind = i
    }

    /**
     * Kind 16 holds a read-only snapshot: source.a is copied into a new HashMap before wrapping,
     * so later changes to the source map are not seen through target.
     */
    constructor(source: G1.t_2) {
        kind = 16
        target = Collections.unmodifiableMap(HashMap(source.a))
    }

    /**
     * Fixed branch selector; a kind not listed in a method's when falls to that method's else
     * branch.
     */
    val kind: Int
    @JvmField var target: Any? = null

    /**
     * Kind 2 treats target as a navigation-style layout and returns c() of the wrapped insets;
     * every other kind treats target as an insets layout and returns the input unchanged.
     */
    override fun B(view: View, insets: v0_2): v0_2 {
        when (kind) {
            2 -> {
                val scrimLayout = target as t_2
                // The rect is created once on the first inset change and reused on every later
                // one.
                if (scrimLayout.V == null) {
                    scrimLayout.V = Rect()
                }
                // Rect.set takes left, top, right and bottom, so b(), d(), c() and a() supply
                // those sides in that order.
                scrimLayout.V.set(insets.b(), insets.d(), insets.c(), insets.a())
                val presenter: q_2 = (scrimLayout as O3.NavView).f0
                val top = insets.d()
                // The header's top padding is recomputed only when the top inset value changes, so
                // repeated identical insets skip the extra setPadding call.
                if (presenter.t0 != top) {
                    presenter.t0 = top
                    // Top padding equals the inset only when V has no children and r0 is true; for
                    // example, top 48 with no children and r0 true gives 48, while any child or r0
                    // false gives 0.
                    val paddingTop = if (presenter.V.childCount > 0 || !presenter.r0) 0 else presenter.t0
                    val header = presenter.U
                    header.setPadding(0, paddingTop, 0, header.paddingBottom)
                }
                val header = presenter.U
                // Bottom padding follows a() on every call, whether or not the top changed.
                header.setPadding(0, header.paddingTop, 0, insets.a())
                P_2.b(presenter.V, insets)
                val windowInsetsCompat = insets.a
                // The layout skips onDraw when j() equals g0.c_2.e or U is null;
                // postInvalidateOnAnimation below requests a redraw on the next frame in either
                // case.
                scrimLayout.setWillNotDraw(windowInsetsCompat.j().equals(g0.c_2.e) || scrimLayout.U == null)
                scrimLayout.postInvalidateOnAnimation()
                return windowInsetsCompat.c()
            }
            else -> {
                val coordinatorLayout = target as a0.InsetsLayout
                // Insets equal to the stored ones, compared with Objects.equals, cause no update
                // and no relayout; a null stored value always differs from the first insets.
                if (!Objects.equals(coordinatorLayout.k0, insets)) {
                    coordinatorLayout.k0 = insets
                    val z = insets.d() > 0
                    // l0 records whether d() is positive; with no such inset and no background the
                    // layout is marked will-not-draw.
                    coordinatorLayout.l0 = z
                    coordinatorLayout.setWillNotDraw(!z && coordinatorLayout.background == null)
                    val windowInsetsCompat = insets.a
                    if (!windowInsetsCompat.m()) {
                        val childCount = coordinatorLayout.childCount
                        for (i in 0 until childCount) {
                            val childAt = coordinatorLayout.getChildAt(i)
                            if (childAt.fitsSystemWindows && (childAt.layoutParams as a0.d_2).a != null && windowInsetsCompat.m()) {
                                break
                            }
                        }
                    }
                    // Layout is requested after each change of insets so children are measured
                    // against the new values.
                    coordinatorLayout.requestLayout()
                }
                return insets
            }
        }
    }

    /**
     * Kind 11 sets up MainActivity content from an existing file; kind 14 opens the editor through
     * an adapter hosted by SeeAllTemplatesActivity, and any other kind does the same through
     * MainActivity.
     */
    override fun onFileAvailable(file: File) {
        when (kind) {
            11 -> {
                MainActivity.setupContent(target as MainActivity)
                Log.d("checkLocalTempFile", "fileAlreadyDownloaded:1 $file")
            }

            14 -> {
                Log.d("fileAlreadyDownloaded", "fileAlreadyDownloaded: ")
                // The editor opens only when AppState.current is non-null; otherwise nothing but
                // the log line happens.
                if (AppState.current != null) {
                    val path = file.path
                    // Target must be the adapter and its context a SeeAllTemplatesActivity for
                    // kind 14, or one of the casts here fails.
                    val templateListAdapter = target as TemplateListAdapter
                    templateListAdapter.launchEditorScreen(path)
                    // The IO coroutine runs in the activity's lifecycleScope, so it is cancelled
                    // if that activity is destroyed first.
                    val context = templateListAdapter.context
                    (context as SeeAllTemplatesActivity).lifecycleScope.launch(Dispatchers.IO, block = EmptySuspendBlock(null) as suspend CoroutineScope.() -> Unit)
                }
            }

            else -> {
                Log.d("fileAlreadyDownloaded", "fileAlreadyDownloaded: ")
                if (AppState.current != null) {
                    val path = file.path
                    // Uses openEditorScreen rather than launchEditorScreen, and requires a
                    // MainActivity context instead.
                    val templateListAdapter = target as TemplateListAdapter
                    templateListAdapter.openEditorScreen(path)
                    val context = templateListAdapter.context
                    (context as MainActivity).lifecycleScope.launch(Dispatchers.IO, block = EmptySuspendTaskAlt(null) as suspend CoroutineScope.() -> Unit)
                }
            }
        }
    }

    /**
     * Kind 11 ignores failure. Other kinds dismiss the adapter's progress dialog and then start a
     * Main-dispatcher coroutine built with the adapter in the host activity's lifecycleScope.
     */
    override fun onFailure() {
        when (kind) {
            11 -> return
            14 -> {
                Log.d("fileAlreadyDownloaded", "onFailure: ")
                val templateListAdapter = target as TemplateListAdapter
                // The dialog is dismissed before the coroutine starts, so it closes even if the
                // coroutine is cancelled.
                templateListAdapter.progressDialog.dismiss()
                val context = templateListAdapter.context
                val scope = (context as SeeAllTemplatesActivity).lifecycleScope
                // Dispatchers.Main runs the block on the UI thread, where it gets the adapter
                // passed above.
                scope.launch(Dispatchers.Main, block = TemplateEmptyMessageCoroutine(templateListAdapter, null) as suspend CoroutineScope.() -> Unit)
            }

            else -> {
                val templateListAdapter = target as TemplateListAdapter
                templateListAdapter.progressDialog.dismiss()
                val context = templateListAdapter.context
                val scope = (context as MainActivity).lifecycleScope
                // Same steps as kind 14, with a MainActivity context and a different coroutine
                // block.
                scope.launch(Dispatchers.Main, block = ShowMessageTask(templateListAdapter, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    /**
     * Same routing as onFileAvailable, but the default branch starts EmptySuspendTask instead of
     * EmptySuspendTaskAlt.
     */
    override fun onSuccess(file: File) {
        when (kind) {
            // Kind 11 handles a finished download exactly as an existing file: it sets up content
            // and logs.
            11 -> {
                MainActivity.setupContent(target as MainActivity)
                Log.d("checkLocalTempFile", "file:1 $file")
            }

            14 -> {
                Log.d("fileAlreadyDownloaded", "onCompleted: ${file.path}")
                // The same AppState.current guard applies here; a null state drops the downloaded
                // file silently after logging.
                if (AppState.current != null) {
                    val path = file.path
                    val templateListAdapter = target as TemplateListAdapter
                    templateListAdapter.launchEditorScreen(path)
                    val context = templateListAdapter.context
                    (context as SeeAllTemplatesActivity).lifecycleScope.launch(Dispatchers.IO, block = IdleSuspendBlock(null) as suspend CoroutineScope.() -> Unit)
                }
            }

            else -> {
                Log.d("fileAlreadyDownloaded", "onCompleted: ${file.path}")
                if (AppState.current != null) {
                    val path = file.path
                    val templateListAdapter = target as TemplateListAdapter
                    templateListAdapter.openEditorScreen(path)
                    val context = templateListAdapter.context
                    (context as MainActivity).lifecycleScope.launch(Dispatchers.IO, block = EmptySuspendTask(null) as suspend CoroutineScope.() -> Unit)
                }
            }
        }
    }

    /**
     * Forwards the argument unchanged; target must be a pc.
     */
    override fun d(j2: j2_2?) {
        (target as pc).d(j2)
    }

    /**
     * Turns overlay event codes from es.a into named events on the holder, and first records es.b
     * in V when it is non-empty and the flag lookup returns false.
     */
    fun onLmdOverlayEvent(es: Es) {
        val callbackHolder = target as O.d_2
        val str = es.b
        if (!TextUtils.isEmpty(str)) {
            val flag: V5 = Y5.V8
            // The flag value is cast to Boolean, so the lookup must return one; when it is true, V
            // keeps its previous value.
            if (!(N2.q_2.d.c.a(flag) as Boolean)) {
                callbackHolder.V = str
            }
        }

        val i = es.a
        // Codes 8152, 8153 and 8155 each send one named event with an empty parameter map; 8157
        // clears V, W and U and sends no event.
        if (i == 8152) {
            callbackHolder.d("onLMDOverlayOpened", HashMap<String, String>())
        } else if (i == 8153) {
            callbackHolder.d("onLMDOverlayClicked", HashMap<String, String>())
        } else if (i == 8155) {
            callbackHolder.d("onLMDOverlayClose", HashMap<String, String>())
        } else if (i == 8157) {
            callbackHolder.V = null
            callbackHolder.W = null
            callbackHolder.U = false
        }

        // Checked separately from the chain above, whose codes do not overlap with these; 8160 to
        // 8162 send a failure event with the code as the error value, so 8161 gives error "8161".
        // Any other code sends nothing.
        when (i) {
            8160, 8161, 8162 -> {
                val hashMap: HashMap<String, String> = HashMap<String, String>()
                hashMap["error"] = i.toString()
                callbackHolder.d("onLMDOverlayFailedToOpen", hashMap)
            }
        }
    }

    /**
     * Writes target into a parcel as interface token, then a presence flag, then the request's own
     * parcel form, and sends it with transaction code 1 and flag 1, which is IBinder.FLAG_ONEWAY,
     * so no reply parcel is passed.
     */
    override fun e(client: Any?, taskCompletionSource: Any?) {
        val apiClient: g3.e_2 = client as i3.d_2
        val completionSource = taskCompletionSource as y3.h_2
        val proxy: Z3_2 = apiClient.t() as i3.a_2
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(proxy.W)
        // A null target is allowed and is written as marker 0 with no body; a non-null one is
        // written as marker 1 followed by its fields.
        val request = target as o_2?
        if (request == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            request.writeToParcel(parcel, 0)
        }
        // recycle in finally returns the parcel to the pool even when transact throws.
        try {
            proxy.V.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
        // completionSource.a(null) runs only after transact returns; if transact throws, this call
        // is skipped and the exception propagates.
        completionSource.a(null)
    }

    private fun doNothing() {}

    /**
     * Returns false only when target is null. Otherwise it handles the rate, feedback and privacy
     * items, closes the drawer and returns true for any item id, including unknown ones.
     */
    override fun f(menu: l.l_2?, menuItem: MenuItem): Boolean {
        var z = true
        val listener = this.target
        if (listener != null) {
            // Target must be a FragmentCallback whose own target is a MainActivity.
            val mainActivity = (listener as FragmentCallback).target as MainActivity
            val itemId = menuItem.itemId
            if (itemId == R.id.rate) {
                // The market URI is tried first; ActivityNotFoundException means no installed app
                // handles it, so the web store page for the same package is opened instead.
                try {
                    mainActivity.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + mainActivity.packageName)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    mainActivity.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse(
                                "https://play.google.com/store/apps/details?id=" + mainActivity.packageName
                            )
                        )
                    )
                }
                (mainActivity.binding.b as DrawerLayout).closeDrawers()
            } else if (itemId == R.id.feedback) {
                // SENDTO with a mailto: data URI limits matches to email apps; the recipient goes
                // in EXTRA_EMAIL as a String array, as that extra requires.
                val intent = Intent("android.intent.action.SENDTO")
                intent.data = Uri.parse("mailto:")
                intent.putExtra(
                    Intent.EXTRA_EMAIL,
                    arrayOf<String>("feedback@mail.example")
                )
                val applicationContext: Context = App.context.applicationContext
                // Subject is the app label and version name; label Foo with version 1.2 gives "Foo
                // - 1.2". If the package lookup throws, the view_source string is used instead.
                val subject: String = try {
                    val versionName =
                        applicationContext.packageManager
                            .getPackageInfo(applicationContext.packageName, 0).versionName
                    val applicationInfo = applicationContext.applicationInfo
                    val labelRes = applicationInfo.labelRes
                    // labelRes 0 means the app label is a literal nonLocalizedLabel rather than a
                    // resource id.
                    val label: String =
                        if (labelRes == 0) applicationInfo.nonLocalizedLabel.toString() else applicationContext.getString(
                            labelRes
                        )
                    "$label - $versionName"
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    applicationContext.getString(R.string.view_source)
                }
                intent.putExtra(Intent.EXTRA_SUBJECT, subject)

                // Body text is a header line, then version, brand with model, API level and, when
                // the locale has one, the country.
                val sb = StringBuilder("---Information---")
                val deviceContext: Context = App.context.applicationContext
                val sdkVersion = Build.VERSION.SDK_INT
                val model = Build.MODEL
                val brand = Build.BRAND
                // locales[0] is the primary locale; an empty country drops the Country line below.
                val country = deviceContext.resources.configuration.locales[0].country
                // On lookup failure the version line is empty, so Brand follows the header
                // directly on the same line.
                val versionLine: String = try {
                    "\nApplication Version: " + deviceContext.packageManager
                        .getPackageInfo(deviceContext.packageName, 0).versionName + "\n"
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    ""
                }
                val details = "${versionLine}Brand: $brand ($model)\nAndroid API: $sdkVersion"
                // With version 2.0, brand Acme, model X1, API 33 and country US, the text is the
                // header, then "Application Version: 2.0", "Brand: Acme (X1)", "Android API: 33"
                // and "Country: US" on their own lines.
                val info = sb.append(if (country.isNotEmpty()) "$details\nCountry: $country" else details).toString()

                // Remove the indentation shared by all non-blank lines and drop blank first/last lines
                val lines = info.lines()
                // Ends as the smallest count of leading whitespace across non-blank lines, or null
                // when every line is blank.
                var minIndent: Int? = null
                for (line in lines) {
                    if (line.isBlank()) {
                        continue
                    }
                    var indent = line.indexOfFirst { !it.isWhitespace() }
                    if (indent == -1) {
                        indent = line.length
                    }
                    if (minIndent == null || minIndent > indent) {
                        minIndent = indent
                    }
                }
                // With no non-blank lines, zero characters are removed from each line.
                val indentToRemove = minIndent ?: 0
                val lastIndex = lines.lastIndex
                val trimmedLines = ArrayList<String>()
                for ((index, line) in lines.withIndex()) {
                    // Only a blank first or last line is dropped; blank lines in between are kept.
                    // Lines "  a" and "    b" lose two characters each, while the text built above
                    // has no leading spaces, so it passes through unchanged.
                    val trimmed = if ((index == 0 || index == lastIndex) && line.isBlank()) {
                        null
                    } else {
                        if (indentToRemove < 0) {
                            throw IllegalArgumentException("Requested character count $indentToRemove is less than zero.")
                        }
                        // minOf covers lines shorter than the indent, which become empty instead
                        // of throwing.
                        line.substring(minOf(indentToRemove, line.length))
                    }
                    if (trimmed != null) {
                        trimmedLines.add(trimmed)
                    }
                }
                // Joined again with newlines into a builder sized to the original text, which
                // trimming never makes longer.
                val body = trimmedLines.joinTo(StringBuilder(info.length), "\n").toString()
                // Five leading newlines put the device details below blank lines at the top of the
                // message body.
                intent.putExtra(Intent.EXTRA_TEXT, "\n\n\n\n\n" + body)
                // createChooser shows the app picker titled as given each time, rather than using
                // a default email app.
                mainActivity.startActivity(
                    Intent.createChooser(
                        intent,
                        "Email via..."
                    )
                )
                (mainActivity.binding.b as DrawerLayout).closeDrawers()
            } else if (itemId == R.id.privacy) {
                // Opens the privacy policy page with a VIEW intent, then closes the drawer.
                mainActivity.startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("https://privacy.example/p/privacy-policy.html")
                    )
                )
                (mainActivity.binding.b as DrawerLayout).closeDrawers()
            }
            (mainActivity.binding.b as DrawerLayout).closeDrawers()
        } else {
            // Null target: the item is reported as not handled.
            z = false
        }
        return z
    }

    override fun u(menu: l.l_2) {
    }

    /**
     * Kinds 3 and 4 append the target's own string in braces; the cast fails if target holds
     * another type.
     */
    override fun toString(): String {
        when (kind) {
            3 -> return super.toString() + "{fragment=" + (target as P1.k_2) + "}"
            4 -> return super.toString() + "{fragment=" + (target as P1.r_2) + "}"
            else -> return super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun createAllTables(b: W0.b_2) {
            // Foreign keys may name WorkSpec before it exists, because SQLite does not check the
            // parent table at CREATE time. Both keys cascade, so deleting or changing a WorkSpec
            // id deletes or updates its Dependency rows.
            b.B("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            b.B("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)")
            b.B("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)")
            // IF NOT EXISTS on every table and index makes a repeat run leave existing tables
            // untouched.
            b.B("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))")
            b.B("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)")
            b.B("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)")
            b.B("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            b.B("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)")
            // SystemIdInfo and WorkProgress get no index of their own, since work_spec_id is
            // already their primary key.
            b.B("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            b.B("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            b.B("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)")
            b.B("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            b.B("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))")
            b.B("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // INSERT OR REPLACE on the fixed id keeps a single row, overwriting the stored hash on
            // each call.
            b.B("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')")
        }

        @JvmStatic
        fun validateMigration(b: W0.b_2): R0.i {
            val dependencyColumns = HashMap<String, T0.a_2>(2)
            // First argument follows the PRIMARY KEY order in createAllTables, 1 and 2 for the
            // composite key and 0 elsewhere, and the last is true exactly for NOT NULL columns.
            dependencyColumns["work_spec_id"] = T0.a_2(1, 1, "work_spec_id", "TEXT", null, true)
            dependencyColumns["prerequisite_id"] = T0.a_2(2, 1, "prerequisite_id", "TEXT", null, true)
            val dependencyForeignKeys = HashSet<T0.b_2>(2)
            dependencyForeignKeys.add(
                T0.b_2(
                    "WorkSpec", "CASCADE", "CASCADE", Arrays.asList(*arrayOf("work_spec_id")),
                    Arrays.asList(*arrayOf("id"))
                )
            )
            dependencyForeignKeys.add(
                T0.b_2(
                    "WorkSpec", "CASCADE", "CASCADE", Arrays.asList(*arrayOf("prerequisite_id")),
                    Arrays.asList(*arrayOf("id"))
                )
            )
            val dependencyIndices = HashSet<T0.d_2>(2)
            dependencyIndices.add(
                T0.d_2(
                    "index_Dependency_work_spec_id",
                    false,
                    Arrays.asList(*arrayOf("work_spec_id"))
                )
            )
            dependencyIndices.add(
                T0.d_2(
                    "index_Dependency_prerequisite_id",
                    false,
                    Arrays.asList(*arrayOf("prerequisite_id"))
                )
            )
            val dependencyExpected = T0.e_2("Dependency", dependencyColumns, dependencyForeignKeys, dependencyIndices)
            val dependencyFound = T0.e_2.a(b, "Dependency")
            // A mismatch ends the check here, so later tables are not examined and the message
            // names only this table.
            if (!dependencyExpected.equals(dependencyFound)) {
                val message =
                    "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n$dependencyExpected\n Found:\n$dependencyFound"
                return R0.i(false, message)
            }
            // Capacity 25 equals the number of WorkSpec columns in the CREATE statement.
            val workSpecColumns = HashMap<String, T0.a_2>(25)
            workSpecColumns["id"] = T0.a_2(1, 1, "id", "TEXT", null, true)
            workSpecColumns["state"] = T0.a_2(0, 1, "state", "INTEGER", null, true)
            workSpecColumns["worker_class_name"] = T0.a_2(0, 1, "worker_class_name", "TEXT", null, true)
            // The three columns expected with false, input_merger_class_name,
            // required_network_type and content_uri_triggers, are the ones declared without NOT
            // NULL.
            workSpecColumns["input_merger_class_name"] =
                T0.a_2(0, 1, "input_merger_class_name", "TEXT", null, false)
            workSpecColumns["input"] = T0.a_2(0, 1, "input", "BLOB", null, true)
            workSpecColumns["output"] = T0.a_2(0, 1, "output", "BLOB", null, true)
            workSpecColumns["initial_delay"] = T0.a_2(0, 1, "initial_delay", "INTEGER", null, true)
            workSpecColumns["interval_duration"] = T0.a_2(0, 1, "interval_duration", "INTEGER", null, true)
            workSpecColumns["flex_duration"] = T0.a_2(0, 1, "flex_duration", "INTEGER", null, true)
            workSpecColumns["run_attempt_count"] = T0.a_2(0, 1, "run_attempt_count", "INTEGER", null, true)
            workSpecColumns["backoff_policy"] = T0.a_2(0, 1, "backoff_policy", "INTEGER", null, true)
            workSpecColumns["backoff_delay_duration"] =
                T0.a_2(0, 1, "backoff_delay_duration", "INTEGER", null, true)
            workSpecColumns["period_start_time"] = T0.a_2(0, 1, "period_start_time", "INTEGER", null, true)
            workSpecColumns["minimum_retention_duration"] =
                T0.a_2(0, 1, "minimum_retention_duration", "INTEGER", null, true)
            workSpecColumns["schedule_requested_at"] =
                T0.a_2(0, 1, "schedule_requested_at", "INTEGER", null, true)
            workSpecColumns["run_in_foreground"] = T0.a_2(0, 1, "run_in_foreground", "INTEGER", null, true)
            workSpecColumns["out_of_quota_policy"] =
                T0.a_2(0, 1, "out_of_quota_policy", "INTEGER", null, true)
            workSpecColumns["required_network_type"] =
                T0.a_2(0, 1, "required_network_type", "INTEGER", null, false)
            workSpecColumns["requires_charging"] = T0.a_2(0, 1, "requires_charging", "INTEGER", null, true)
            workSpecColumns["requires_device_idle"] =
                T0.a_2(0, 1, "requires_device_idle", "INTEGER", null, true)
            workSpecColumns["requires_battery_not_low"] =
                T0.a_2(0, 1, "requires_battery_not_low", "INTEGER", null, true)
            workSpecColumns["requires_storage_not_low"] =
                T0.a_2(0, 1, "requires_storage_not_low", "INTEGER", null, true)
            workSpecColumns["trigger_content_update_delay"] =
                T0.a_2(0, 1, "trigger_content_update_delay", "INTEGER", null, true)
            workSpecColumns["trigger_max_content_delay"] =
                T0.a_2(0, 1, "trigger_max_content_delay", "INTEGER", null, true)
            workSpecColumns["content_uri_triggers"] =
                T0.a_2(0, 1, "content_uri_triggers", "BLOB", null, false)
            // WorkSpec declares no foreign keys, so its expected set stays empty.
            val workSpecForeignKeys = HashSet<T0.b_2>(0)
            val workSpecIndices = HashSet<T0.d_2>(2)
            workSpecIndices.add(
                T0.d_2(
                    "index_WorkSpec_schedule_requested_at",
                    false,
                    Arrays.asList(*arrayOf("schedule_requested_at"))
                )
            )
            workSpecIndices.add(
                T0.d_2(
                    "index_WorkSpec_period_start_time",
                    false,
                    Arrays.asList(*arrayOf("period_start_time"))
                )
            )
            val workSpecExpected = T0.e_2(
                "WorkSpec",
                workSpecColumns,
                workSpecForeignKeys,
                workSpecIndices
            )
            val workSpecFound = T0.e_2.a(b, "WorkSpec")
            if (!workSpecExpected.equals(workSpecFound)) {
                val message =
                    "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n$workSpecExpected\n Found:\n$workSpecFound"
                return R0.i(false, message)
            }
            // WorkTag's key is tag then work_spec_id, matching PRIMARY KEY(`tag`, `work_spec_id`)
            // in createAllTables.
            val workTagColumns = HashMap<String, T0.a_2>(2)
            workTagColumns["tag"] = T0.a_2(1, 1, "tag", "TEXT", null, true)
            workTagColumns["work_spec_id"] = T0.a_2(2, 1, "work_spec_id", "TEXT", null, true)
            val workTagForeignKeys = HashSet<T0.b_2>(1)
            workTagForeignKeys.add(
                T0.b_2(
                    "WorkSpec", "CASCADE", "CASCADE", Arrays.asList(*arrayOf("work_spec_id")),
                    Arrays.asList(*arrayOf("id"))
                )
            )
            val workTagIndices = HashSet<T0.d_2>(1)
            workTagIndices.add(
                T0.d_2(
                    "index_WorkTag_work_spec_id",
                    false,
                    Arrays.asList(*arrayOf("work_spec_id"))
                )
            )
            val workTagExpected = T0.e_2(
                "WorkTag",
                workTagColumns,
                workTagForeignKeys,
                workTagIndices
            )
            val workTagFound = T0.e_2.a(b, "WorkTag")
            if (!workTagExpected.equals(workTagFound)) {
                val message = "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n$workTagExpected\n Found:\n$workTagFound"
                return R0.i(false, message)
            }
            val systemIdInfoColumns = HashMap<String, T0.a_2>(2)
            systemIdInfoColumns["work_spec_id"] = T0.a_2(1, 1, "work_spec_id", "TEXT", null, true)
            systemIdInfoColumns["system_id"] = T0.a_2(0, 1, "system_id", "INTEGER", null, true)
            val systemIdInfoForeignKeys = HashSet<T0.b_2>(1)
            systemIdInfoForeignKeys.add(
                T0.b_2(
                    "WorkSpec", "CASCADE", "CASCADE", Arrays.asList(*arrayOf("work_spec_id")),
                    Arrays.asList(*arrayOf("id"))
                )
            )
            // An empty index set matches createAllTables, which creates no index for SystemIdInfo.
            val systemIdInfoExpected = T0.e_2(
                "SystemIdInfo",
                systemIdInfoColumns,
                systemIdInfoForeignKeys,
                HashSet<T0.d_2>(0)
            )
            val systemIdInfoFound = T0.e_2.a(b, "SystemIdInfo")
            if (!systemIdInfoExpected.equals(systemIdInfoFound)) {
                val message =
                    "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n$systemIdInfoExpected\n Found:\n$systemIdInfoFound"
                return R0.i(false, message)
            }
            val workNameColumns = HashMap<String, T0.a_2>(2)
            workNameColumns["name"] = T0.a_2(1, 1, "name", "TEXT", null, true)
            workNameColumns["work_spec_id"] = T0.a_2(2, 1, "work_spec_id", "TEXT", null, true)
            val workNameForeignKeys = HashSet<T0.b_2>(1)
            workNameForeignKeys.add(
                T0.b_2(
                    "WorkSpec", "CASCADE", "CASCADE", Arrays.asList(*arrayOf("work_spec_id")),
                    Arrays.asList(*arrayOf("id"))
                )
            )
            val workNameIndices = HashSet<T0.d_2>(1)
            workNameIndices.add(
                T0.d_2(
                    "index_WorkName_work_spec_id",
                    false,
                    Arrays.asList(*arrayOf("work_spec_id"))
                )
            )
            val workNameExpected = T0.e_2(
                "WorkName",
                workNameColumns,
                workNameForeignKeys,
                workNameIndices
            )
            val workNameFound = T0.e_2.a(b, "WorkName")
            if (!workNameExpected.equals(workNameFound)) {
                val message = "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n$workNameExpected\n Found:\n$workNameFound"
                return R0.i(false, message)
            }
            val workProgressColumns = HashMap<String, T0.a_2>(2)
            workProgressColumns["work_spec_id"] = T0.a_2(1, 1, "work_spec_id", "TEXT", null, true)
            workProgressColumns["progress"] = T0.a_2(0, 1, "progress", "BLOB", null, true)
            val workProgressForeignKeys = HashSet<T0.b_2>(1)
            workProgressForeignKeys.add(
                T0.b_2(
                    "WorkSpec", "CASCADE", "CASCADE", Arrays.asList(*arrayOf("work_spec_id")),
                    Arrays.asList(*arrayOf("id"))
                )
            )
            // An empty index set matches createAllTables, which creates no index for WorkProgress.
            val workProgressExpected = T0.e_2(
                "WorkProgress",
                workProgressColumns,
                workProgressForeignKeys,
                HashSet<T0.d_2>(0)
            )
            val workProgressFound = T0.e_2.a(b, "WorkProgress")
            if (!workProgressExpected.equals(workProgressFound)) {
                val message =
                    "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n$workProgressExpected\n Found:\n$workProgressFound"
                return R0.i(false, message)
            }
            val preferenceColumns = HashMap<String, T0.a_2>(2)
            preferenceColumns["key"] = T0.a_2(1, 1, "key", "TEXT", null, true)
            preferenceColumns["long_value"] = T0.a_2(0, 1, "long_value", "INTEGER", null, false)
            // Preference has neither foreign keys nor indexes, and long_value is the only nullable
            // column.
            val preferenceExpected = T0.e_2(
                "Preference",
                preferenceColumns,
                HashSet<T0.b_2>(0),
                HashSet<T0.d_2>(0)
            )
            val preferenceFound = T0.e_2.a(b, "Preference")
            if (!preferenceExpected.equals(preferenceFound)) {
                val message =
                    "Preference(androidx.work.impl.model.Preference).\n Expected:\n$preferenceExpected\n Found:\n$preferenceFound"
                return R0.i(false, message)
            }
            // Reached only after all seven tables match, so success carries no message.
            return R0.i(true, null)
        }
    }
}
