/*
 * Empty interface with no members; it serves only as a type.
 */
package com.tencent.jaltalor.domain.repository

interface VodAdRepository
