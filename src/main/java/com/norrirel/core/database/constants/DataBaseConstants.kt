/*
 * Holds the database file name and schema version number as constants.
 */
package com.norrirel.core.database.constants

class DataBaseConstants {

    companion object {

        const val DATABASE_NAME = "norrirel.db"

        const val VERSION = 335
    }
}
