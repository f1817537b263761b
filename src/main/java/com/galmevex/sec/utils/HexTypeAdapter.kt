package com.galmevex.sec.utils

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads and writes a ByteArray as one hex string, as the API sends APDUs, CINs and keys, instead
 * of Gson's default array of numbers. JSON null stays null.
 */
class HexTypeAdapter : TypeAdapter<ByteArray>() {

    override fun write(out: JsonWriter, value: ByteArray?) {
        if (value == null) {
            out.nullValue()
        } else {
            out.value(Hex.encodeHex(value))
        }
    }

    override fun read(reader: JsonReader): ByteArray? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        return Hex.decodeHex(reader.nextString())
    }
}
