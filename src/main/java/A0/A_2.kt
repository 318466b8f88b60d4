/*
 * Bundles many unrelated zero-argument callbacks into one class: the integer d picks which branch
 * invoke runs, and f holds the single captured object that branch casts and works on. Some
 * branches only cause a side effect and return Unit. Others return the capture itself, a value
 * from another captured function cast to s0_2, a certificate list, an input connection or a system
 * service. The largest branch, 16, lists classpath roots from plain file URLs and from jar files
 * whose zip end record and central directory it reads by hand. Because every branch casts f, each
 * id must be paired with the capture type its branch expects, or invoke throws ClassCastException.
 */
package A0

import B0.C0
import T9.j0_2
import yb.Pair
import yb.Unit
import androidx.lifecycle.s0_2
import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.Notification.VoiceConversationHalfFragment
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.VoiceConversationFragment
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.VoiceConversationHistory
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.chatTranslator.ChatTranslatorFragment
import java.io.File
import java.io.IOException
import java.net.URI
import java.net.URL
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.ArrayList
import java.util.Collections
import java.util.Enumeration

class A_2 : Mb.Lambda<Any?>, Lb.Function0<Any?> {
    /**
     * Branch selector read by invoke and fixed at construction: 0 to 28 pick a case, and any other
     * value falls to the else branch.
     */
    val d: Int
    /**
     * The one captured object; a wrong pairing of d and f only fails when invoke casts it, not
     * when the instance is built.
     */
    val f: Any?

    constructor(captured: C0, extra: B0.D_2) : super(0) {
        this.d = 5
        this.f = captured
    }

    /**
     * General form: id becomes d, so the caller must pass the capture type that the matching
     * branch casts to.
     */
    constructor(captured: Any?, id: Int) : super(0) {
        this.d = id
        this.f = captured
    }

    override fun invoke(): Any? {
        // Shared Unit result for the side-effect-only branches.
        val unit = Unit
        val f = this.f
        return when (d) {
            // Sets the p flag reached through f.y.h and returns Unit; nothing is read back here.
            0 -> {
                (f as B_2).y.h.p = true
                unit
            }

            1 -> {
                // Calls b0 only when k is non-null; a null k makes the branch a no-op that still
                // returns Unit.
                val parent = (f as W_2).k
                if (parent != null) {
                    parent.b0()
                }
                unit
            }

            2 -> {
                // Hands the static W_2.B to the captured one-argument function and discards that
                // function's result.
                val scope = W_2.B
                (f as Lb.Function1<Any?, Any?>).invoke(scope)
                unit
            }

            3 -> {
                // The !! on e throws NullPointerException when e is null, before any list is
                // built.
                val handshake = (f as Ac.k_2).e
                val iterable = handshake!!.a() as Iterable<*>
                // Capacity hint only; the list still grows if the iterable yields more elements.
                val size = zb.n_2.K(iterable, 10)
                val list = ArrayList<X509Certificate>(size)
                // Each element is cast to X509Certificate, so one certificate of another type
                // aborts the whole branch with ClassCastException; the result is a new list in
                // iteration order.
                for (certificate in iterable as Iterable<Certificate>) {
                    list.add(certificate as X509Certificate)
                }
                list
            }
            4 -> {
                val view = f as B0.s_2
                // With no stored event in g0 the branch does nothing.
                val event: MotionEvent? = view.g0
                if (event != null) {
                    val actionMasked = event.actionMasked
                    // Only for action codes 7 and 9 does it record the current uptime in h0 and
                    // post k0, so k0 runs later on the view's queue rather than inside this call.
                    if (actionMasked == 7 || actionMasked == 9) {
                        view.h0 = SystemClock.uptimeMillis()
                        view.post(view.k0)
                    }
                }
                unit
            }

            5 -> {
                // Only checks the captured type; nothing else to do.
                f as C0
                unit
            }

            6 -> {
                val view = f as B8.d_2
                // Posts a new B8.a_2 built from the view and 3 instead of running it inline.
                view.post(B8.a_2(view, 3))
                unit
            }

            // Returns a fresh all-null D2.c_2 array as long as the captured bc.f_2 array, e.g. 4
            // inputs give 4 null slots.
            7 -> arrayOfNulls<D2.c_2>((f as Array<bc.f_2>).size)

            8 -> {
                val connection = f as Dc.p_2
                try {
                    // An IOException here is not rethrown; it goes to connection.b and the branch
                    // still returns Unit, while other exceptions propagate.
                    connection.y.g(false, 2, 0)
                } catch (e: IOException) {
                    connection.b(e)
                }
                unit
            }

            9 -> {
                val source = f as B1.i_2
                // The result of E7.n_2 on the source is returned as it is.
                E7.n_2(source)
            }

            10 -> {
                // The captured e_2 supplies the file; its name is checked before the absolute file
                // is passed to K5.e_2.u.
                val file = (f as e_2).invoke() as File
                val name = file.name
                // The name as returned by Vb.o_2.m0 must equal preferences_pb exactly; any other
                // result throws IllegalStateException naming the file.
                if (Vb.o_2.m0(name, "") == "preferences_pb") {
                    K5.e_2.u(file.absoluteFile)
                } else {
                    throw IllegalStateException(("File extension for file: $file does not match required extension for Preferences file: preferences_pb"))
                }
            }

            // Branches 11, 13, 17, 18, 20, 22 and 25 to 28 call a captured function and cast its
            // result to s0_2; any other result fails with ClassCastException.
            11 -> (f as I9.n_2).invoke() as s0_2

            // Branches 12, 19, 21 and 24 return the capture itself after checking its type.
            12 -> f as VoiceConversationHalfFragment
            // The capture is another A_2, so its own branch runs first and this one only casts the
            // result.
            13 -> (f as A_2).invoke() as s0_2
            // Looks up the input_method system service from a.context; a null result makes the
            // non-null cast throw.
            14 -> (f as K0.j_2).a.context.getSystemService("input_method") as InputMethodManager

            15 -> {
                // b must be a View; the connection is created with fullEditor false, so it is not
                // set up as a full editor.
                val view = (f as G6.c_2).b as View
                BaseInputConnection(view, false)
            }

            16 -> {
                val scanner = f as Mc.d_2
                // The class loader from b is queried twice: once for the empty resource name, then
                // for every manifest.
                val classLoader = scanner.b
                val resources: Enumeration<URL> = classLoader.getResources("")
                val iterable: Iterable<URL> = Collections.list(resources)
                val fileRoots = ArrayList<Pair<*, *>>()
                val iterator = iterable.iterator()
                val fileSystem = scanner.c
                while (iterator.hasNext()) {
                    val url = iterator.next()
                    // Only file: URLs become roots, paired with the file system c; other protocols
                    // yield null and are skipped, and a URL that is no valid URI makes toURI throw
                    // and aborts the branch.
                    val root: Pair<*, *>? = if (url.protocol != "file") null else {
                        val uri: URI = url.toURI()
                        val path = K5.e_2.u(File(uri))
                        Pair(fileSystem, path)
                    }

                    if (root != null) {
                        fileRoots.add(root)
                    }
                }
                val manifests: Enumeration<URL> = classLoader.getResources("META-INF/MANIFEST.MF")
                val manifestUrls: Iterable<URL> = Collections.list(manifests)
                val jarRoots = ArrayList<Pair<*, *>>()
                for (url in manifestUrls) {
                    val urlString = url.toString()
                    var root: Pair<*, *>? = null
                    // Manifest URLs that Vb.v_2.G does not accept with the jar:file: prefix, or
                    // with no separator found, produce no root.
                    if (Vb.v_2.G(urlString, "jar:file:", false)) {
                        val separatorIndex = Vb.o_2.V(urlString, 6, "!")
                        if (separatorIndex != -1) {
                            // Drops the first four characters; for
                            // jar:file:/a/b.jar!/META-INF/MANIFEST.MF with the separator at the !,
                            // this leaves file:/a/b.jar for URI.create and File.
                            val jarFilePath = urlString.substring(4, separatorIndex)
                            val uri = URI.create(jarFilePath)
                            val zipPath = K5.e_2.u(File(uri))
                            // The handle from g is closed on every path: in the catch below on
                            // failure and after the zip is read on success.
                            val fileHandle = fileSystem.g(zipPath)
                            val zipFileSystem = try {
                                // 22 bytes is the smallest end record, one with no comment, so the
                                // scan starts there; a 100-byte file starts at offset 78, while a
                                // 10-byte file gives -12 and is rejected.
                                var scanOffset = fileHandle.b() - 22
                                if (scanOffset < 0L) {
                                    throw IOException("not a zip: size=" + fileHandle.b())
                                }
                                // The comment length is a 16-bit field, so the record can lie at
                                // most 65536 bytes before the latest possible start; offset 78
                                // gives a floor of 0, offset 200000 gives 134464.
                                val stopOffset = Math.max(scanOffset - 65536L, 0L)
                                var source: Lc.D_2
                                var found = false
                                var diskNumber = 0
                                var diskWithCentralDir = 0
                                var entryCount = 0L
                                var totalEntryCount = 0L
                                // Scan backwards for the end of central directory record.
                                do {
                                    // Opens a fresh source at each candidate offset and compares
                                    // its first four little-endian bytes with the end record
                                    // signature.
                                    source = Lc.b_2.c(fileHandle.c(scanOffset))
                                    try {
                                        if (source.readIntLe() == 101010256) {
                                            // The 16-bit fields are masked with 0xffff so values
                                            // above 32767 stay positive instead of sign-extending.
                                            diskNumber = source.readShortLe().toInt() and 0xffff
                                            diskWithCentralDir = source.readShortLe().toInt() and 0xffff
                                            entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                            totalEntryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                            found = true
                                        }
                                    } catch (e: Throwable) {
                                        source.close()
                                        throw e
                                    }
                                    // On a match the source stays open, because the remaining
                                    // record fields are read from it below.
                                    if (found) {
                                        break
                                    }
                                    source.close()
                                    // Steps back one byte; the loop ends after testing stopOffset.
                                    scanOffset += -1L
                                } while (scanOffset >= stopOffset)
                                if (!found) {
                                    throw IOException("not a zip: end of central directory signature not found")
                                }

                                var commentLength = 0
                                var record = try {
                                    // Spanned archives are rejected: both disk numbers must be 0
                                    // and the count on this disk must equal the total count.
                                    if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    // Skips the four-byte central directory size, which is not
                                    // used.
                                    source.skip(4L)
                                    // Masked so the 32-bit offset is read as unsigned.
                                    val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                    commentLength = source.readShortLe().toInt() and 0xffff
                                    val endRecord = G.m(entryCount, centralDirectoryOffset, commentLength)
                                    // Consumes the comment bytes; only their length goes into the
                                    // record.
                                    source.readUtf8(commentLength.toLong())
                                    endRecord
                                } catch (e: Throwable) {
                                    source.close()
                                    throw e
                                }

                                source.close()
                                // A zip64 locator may precede the end record and replace it.
                                val locatorOffset = scanOffset - 20
                                if (locatorOffset > 0L) {
                                    val locatorSource = Lc.b_2.c(fileHandle.c(locatorOffset))
                                    try {
                                        // Without the locator signature, record stays the end
                                        // record built above.
                                        if (locatorSource.readIntLe() == 117853008) {
                                            val zip64Disk = locatorSource.readIntLe()
                                            val zip64RecordOffset = locatorSource.readLongLe()
                                            // The total disk count must be 1 and the zip64 disk 0;
                                            // anything else counts as spanned.
                                            if (locatorSource.readIntLe() != 1 || zip64Disk != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            val zip64Source = Lc.b_2.c(fileHandle.c(zip64RecordOffset))
                                            val zip64Record = try {
                                                val signature = zip64Source.readIntLe()
                                                if (signature != 101075792) {
                                                    throw IOException("bad zip: expected " + Mc.b_2.c(101075792) + " but was " + Mc.b_2.c(signature))
                                                }
                                                // Skips the record size and the two version fields
                                                // to reach the disk numbers.
                                                zip64Source.skip(12L)
                                                val zip64DiskNumber = zip64Source.readIntLe()
                                                val zip64DiskWithCentralDir = zip64Source.readIntLe()
                                                val zip64EntryCount = zip64Source.readLongLe()
                                                if (zip64EntryCount != zip64Source.readLongLe()
                                                    || zip64DiskNumber != 0 || zip64DiskWithCentralDir != 0
                                                ) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                // Skips the central directory size again;
                                                // commentLength still comes from the classic end
                                                // record.
                                                zip64Source.skip(8L)
                                                val zip64CentralDirectoryOffset = zip64Source.readLongLe()
                                                G.m(zip64EntryCount, zip64CentralDirectoryOffset, commentLength)
                                            } catch (e: Throwable) {
                                                try {
                                                    zip64Source.close()
                                                } catch (closeError: Throwable) {
                                                    // A close error is passed to H.f_2.d along with the
                                                    // original error, and the original is rethrown so it
                                                    // is not masked.
                                                    H.f_2.d(e, closeError)
                                                }
                                                throw e
                                            }
                                            zip64Source.close()
                                            record = zip64Record
                                        }
                                    } catch (e: Throwable) {
                                        try {
                                            locatorSource.close()
                                        } catch (closeError: Throwable) {
                                            H.f_2.d(e, closeError)
                                        }
                                        throw e
                                    }
                                    locatorSource.close()
                                }

                                val entries = ArrayList<Mc.e_2>()
                                // Reads record.b entries starting at offset record.c; every
                                // entry's h must be below record.c or the archive is rejected.
                                val directorySource = Lc.b_2.c(fileHandle.c(record.c))
                                try {
                                    val totalEntries = record.b
                                    var index = 0L
                                    while (index < totalEntries) {
                                        val entry = Mc.b_2.d(directorySource)
                                        if (entry.h >= record.c) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        // Only entries whose a passes l7.f_2.k are kept; the rest
                                        // are read and dropped.
                                        if (l7.f_2.k(entry.a)) {
                                            entries.add(entry)
                                        }
                                        index += 1L
                                    }
                                } catch (e: Throwable) {
                                    try {
                                        directorySource.close()
                                    } catch (closeError: Throwable) {
                                        H.f_2.d(e, closeError)
                                    }
                                    throw e
                                }
                                directorySource.close()
                                // Builds the map from the kept entries and wraps it, with the jar
                                // path and base file system, in the Lc.M that becomes this jar's
                                // root below.
                                val entriesByPath = Mc.b_2.b(entries)
                                Lc.M(zipPath, fileSystem, entriesByPath)
                            } catch (e: Throwable) {
                                try {
                                    fileHandle.close()
                                } catch (closeError: Throwable) {
                                    H.f_2.d(e, closeError)
                                }
                                throw e
                            }
                            // A failing close after a successful read is ignored.
                            try {
                                fileHandle.close()
                            } catch (ignored: Throwable) {
                            }
                            root = Pair(zipFileSystem, Mc.d_2.e)
                        }
                    }
                    if (root != null) {
                        jarRoots.add(root)
                    }
                }
                // The branch result is what zb.l.f0 returns for jarRoots and fileRoots.
                zb.l.f0(jarRoots, fileRoots)
            }
            17 -> (f as T9.j_2).invoke() as s0_2
            18 -> (f as j0_2).invoke() as s0_2
            19 -> {
                f as VoiceConversationFragment
            }

            20 -> (f as A_2).invoke() as s0_2

            21 -> {
                f as VoiceConversationHistory
            }

            22 -> (f as A_2).invoke() as s0_2
            23 -> {
                val controller = f as V1.u_2
                // Builds a new V1.I_2 from the controller's a and u on every call; nothing is
                // cached.
                val u = controller.u
                val context: Context = controller.a
                V1.I_2(context, u)
            }

            24 -> {
                f as ChatTranslatorFragment
            }
            25 -> (f as A_2).invoke() as s0_2
            26 -> (f as W9.y_2).invoke() as s0_2
            27, 28 -> (f as X9.q_2).invoke() as s0_2
            else -> {
                // Any d outside 0 to 28, negative values included, ends here; f must be an s0_2,
                // and the result of androidx.lifecycle.g0_2.h is returned.
                androidx.lifecycle.g0_2.h(f as s0_2)
            }
        }
    }
}
