package com.norrirel.services.pusher

/**
 * Домен веб-сокета.
 */
const val WEB_SOCKET_DOMEN = "ws.taskapp.example"

/**
 * Authorization endpoint
 */
const val WEB_SOCKET_URL = "https://api.taskapp.example/mobile/websocket/broadcasting/auth"
