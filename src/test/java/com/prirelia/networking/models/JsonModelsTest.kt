/*
 * Checks the JSON shape of the networking request and response models against a Moshi instance
 * with the app's three custom adapters plus Kotlin reflection. Request bodies must serialise to
 * exact strings, including key order and the omission of null fields. Responses must parse,
 * tolerate unknown keys and fill defaults, while required fields that are absent or null are
 * rejected. The int-boolean, int-canvas-type and date adapters must convert in both directions;
 * read is the shared shortcut for parsing a single object.
 */
package com.prirelia.networking.models

import com.prirelia.data.adapters.DateAdapter
import com.prirelia.data.adapters.IntBooleanAdapter
import com.prirelia.data.adapters.IntBooleanType
import com.prirelia.data.adapters.IntCanvasTypeAdapter
import com.prirelia.data.adapters.IntCanvasTypeType
import com.prirelia.domain.models.CanvasType
import com.prirelia.networking.models.requests.CreatePaintingBody
import com.prirelia.networking.models.requests.LoginBody
import com.prirelia.networking.models.requests.RegisterBody
import com.prirelia.networking.models.requests.RemindPasswordBody
import com.prirelia.networking.models.requests.RenamePaintingBody
import com.prirelia.networking.models.requests.VerifyReceiptBody
import com.prirelia.networking.models.response.ConfirmEmailResponse
import com.prirelia.networking.models.response.CreatePaintingResponse
import com.prirelia.networking.models.response.GetCurrentUserResponse
import com.prirelia.networking.models.response.GetPaintingFromSketch
import com.prirelia.networking.models.response.GetPaintingResponse
import com.prirelia.networking.models.response.GetPaintingsResponseItem
import com.prirelia.networking.models.response.GetSketchResponse
import com.prirelia.networking.models.response.GetSketchesResponse
import com.prirelia.networking.models.response.LoginResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.time.Instant
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class JsonModelsTest {
    // Built as di/AppComponent2 builds the app's Moshi.
    private val moshi = Moshi.Builder().add(IntBooleanAdapter()).add(IntCanvasTypeAdapter()).add(DateAdapter())
        .add(KotlinJsonAdapterFactory()).build()

    /**
     * reified T lets the class be passed as T::class.java, and the !! turns a JSON null into an
     * exception.
     */
    private inline fun <reified T> read(json: String): T = moshi.adapter(T::class.java).fromJson(json)!!

    @Test
    fun requestBodiesWrittenAsJson() {
        // Each pair holds a body and its exact expected JSON; the comparison is on strings, so key
        // order matters.
        mapOf(
            LoginBody("a@b.c", "pw") to """{"email":"a@b.c","password":"pw"}""",
            RegisterBody("a@b.c", "pw", "en", true) to """{"email":"a@b.c","password":"pw","newsletter":true,"language":"en"}""",
            RegisterBody("a@b.c", "pw", null, false) to """{"email":"a@b.c","password":"pw","newsletter":false}""",
            RemindPasswordBody("a@b.c") to """{"email":"a@b.c"}""",
            RenamePaintingBody("Sea") to """{"name":"Sea"}""",
            CreatePaintingBody(25, 20, 1) to """{"canvasWidth":25,"canvasHeight":20,"canvasType":1}""",
            VerifyReceiptBody("receipt", 1) to """{"receipt":"receipt","platform":1}""",
        ).forEach { (body, json) ->
            @Suppress("UNCHECKED_CAST")
            assertEquals(json, (moshi.adapter(body.javaClass) as JsonAdapter<Any>).toJson(body))
        }
    }

    @Test
    fun responsesReadFromJson() {
        // The expected instant shared by the two responses that carry a date.
        val date = Date.from(Instant.parse("2024-03-01T10:15:30Z"))
        // The unknown extra object is skipped, and errors, absent from the input, comes out null.
        val login = read<LoginResponse>("""{"token":"t","result":true,"extra":{"a":[1]}}""")
        assertEquals("t", login.token); assertTrue(login.result); assertNull(login.errors)
        assertEquals("c", read<ConfirmEmailResponse>("""{"token":"c"}""").token)
        // Data-class equality compares every field of the parsed response at once.
        assertEquals(CreatePaintingResponse("7", false, 3), read<CreatePaintingResponse>("""{"id":"7","result":false,"errors":3}"""))
        assertEquals("9", read<GetPaintingFromSketch>("""{"id":"9","result":true,"errors":null}""").id)
        assertEquals(
            GetPaintingResponse(20, 1, 25, "7", "Sea", date),
            read<GetPaintingResponse>("""{"canvasHeight":20,"canvasType":1,"canvasWidth":25,"id":"7","name":"Sea","lastModifiedDateTime":"2024-03-01T10:15:30Z"}"""),
        )
        val items = moshi.adapter<List<GetPaintingsResponseItem>>(Types.newParameterizedType(List::class.java, GetPaintingsResponseItem::class.java))
            .fromJson("""[{"canvasHeight":20,"canvasWidth":20,"id":"7","name":"Sea","thumbnail":"th","lastModifiedDateTime":"2024-03-01T11:15:30+01:00"}]""")
        assertEquals(listOf(GetPaintingsResponseItem(20, 20, "7", "Sea", "th", date)), items)
        assertEquals(
            GetSketchesResponse(2, listOf(GetSketchResponse(true, 30, 0, 20, "s", "img", "Cat", "th"))),
            read<GetSketchesResponse>("""{"pageAmount":2,"sketches":[{"basicAccess":true,"canvasHeight":30,"canvasType":0,"canvasWidth":20,"id":"s","image":"img","name":"Cat","thumbnail":"th"}]}"""),
        )
        // trialEndDate is absent from the input and comes out null, as the next assertion checks.
        val user = read<GetCurrentUserResponse>("""{"userName":"Ann","email":"a@b.c","language":"en","animatedMenu":true,"menuPosition":1,"twoFactorEnabled":false,"roles":["Student"]}""")
        assertEquals(listOf("Ann", "a@b.c", listOf("Student")), listOf(user.userName, user.email, user.roles))
        assertNull(user.trialEndDate); assertFalse(user.twoFactorEnabled)
        assertNull(read<GetCurrentUserResponse>("""{"userName":"Ann","email":"a@b.c","language":null,"animatedMenu":true,"menuPosition":1,"twoFactorEnabled":false,"roles":[]}""").language)
        assertEquals(
            NetworkingResponseWrapper(null, "Bad", 400, "tr", NetworkingError(listOf("taken"), emptyList())),
            read<NetworkingResponseWrapper>("""{"title":"Bad","status":400,"traceId":"tr","errors":{"Email":["taken"]}}"""),
        )
        // An explicit null for Email stays null rather than becoming an empty list.
        assertEquals(NetworkingError(null, emptyList()), read<NetworkingError>("""{"Email":null}"""))
    }

    @Test
    fun absentOrNullRequiredFieldsRejected() {
        // token is required, so leaving it out fails instead of yielding null.
        assertThrows(JsonDataException::class.java) { read<LoginResponse>("""{"result":true}""") }
        // sketches is non-null, so an explicit null is rejected as well.
        assertThrows(JsonDataException::class.java) { read<GetSketchesResponse>("""{"pageAmount":1,"sketches":null}""") }
        // Only traceId is given, and the wrapper's required fields are missing.
        assertThrows(JsonDataException::class.java) { read<NetworkingResponseWrapper>("""{"traceId":"tr"}""") }
    }

    @Test
    fun intBooleansCanvasTypesAndDates() {
        // The IntBooleanType qualifier selects the int-boolean adapter for a primitive boolean.
        val bool = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, IntBooleanType::class.java)
        // 1 reads as true, and anything else, 0 and 2 alike, reads as false.
        assertEquals(listOf(true, false, false), listOf("1", "0", "2").map { bool.fromJson(it) })
        assertEquals("1" to "0", bool.toJson(true) to bool.toJson(false))

        val canvasType = moshi.adapter<CanvasType>(CanvasType::class.java, IntCanvasTypeType::class.java)
        assertEquals(CanvasType.BOARD, canvasType.fromJson("1"))
        assertEquals("0", canvasType.toJson(CanvasType.CANVAS))
        // An integer with no matching CanvasType fails, and the lookup's NoSuchElementException
        // becomes the cause of the JsonDataException.
        val unknown = assertThrows(JsonDataException::class.java) { canvasType.fromJson("2") }
        assertTrue(unknown.cause is NoSuchElementException)

        val date = moshi.adapter(Date::class.java)
        // 12:15:30.250 at +02:00 is 10:15:30.250 UTC; parsing keeps the milliseconds, and writing
        // emits UTC with a Z suffix.
        val parsed = date.fromJson("\"2024-03-01T12:15:30.250+02:00\"")
        assertEquals(Date.from(Instant.parse("2024-03-01T10:15:30.250Z")), parsed)
        assertEquals("\"2024-03-01T10:15:30.250Z\"", date.toJson(parsed))
        // A day-first dotted date is not accepted and fails as JsonDataException.
        assertThrows(JsonDataException::class.java) { date.fromJson("\"01.03.2024\"") }
    }
}
