/*
 * Adds and, or, xor and inv for Byte and Short by widening each operand to Int, applying the Int
 * operation, then narrowing back; narrowing keeps only the low 8 or 16 bits, so results equal the
 * bitwise result at the original width.
 */
package app.bitwise

import kotlin.SinceKotlin

@SinceKotlin("1.1")
public infix fun Byte.and(other: Byte) : Byte
		= (this.toInt() and other.toInt()).toByte()

@SinceKotlin("1.1")
public infix fun Short.and(other: Short) : Short
		= (this.toInt() and other.toInt()).toShort()

@SinceKotlin("1.1")
public infix fun Byte.or(other: Byte) : Byte
		= (this.toInt() or other.toInt()).toByte()

@SinceKotlin("1.1")
public infix fun Short.or(other: Short) : Short
		= (this.toInt() or other.toInt()).toShort()

@SinceKotlin("1.1")
public infix fun Byte.xor(other: Byte) : Byte
		= (this.toInt() xor other.toInt()).toByte()

@SinceKotlin("1.1")
public infix fun Short.xor(other: Short) : Short
		= (this.toInt() xor other.toInt()).toShort()

/**
 * Widening sign-extends, so the high bits flip too, but toByte drops them: 0x0F (15) becomes
 * 0xFFFFFFF0 as Int, then 0xF0 (-16).
 */
@SinceKotlin("1.1")
public fun Byte.inv() : Byte
		= this.toInt().inv().toByte()

@SinceKotlin("1.1")
public fun Short.inv() : Short
		= this.toInt().inv().toShort()
