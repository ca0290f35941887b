// Stand-in for the app's backend: creates the classes and keys of schema.json (adding missing
// keys to classes that exist) and (re)loads seed.json through the running server's REST API.
// Rows are matched by their key below and overwritten, rows not in the seed are deleted, so the
// data stays readable while it is reloaded.
const { appId, masterKey, serverURL } = require('./index');
const schema = require('./schema.json');
const seed = require('./seed.json');

const rowKeys = { Anime: 'uid', Episode: 'uid', News: 'url' };
const headers = {
  'X-Parse-Application-Id': appId,
  'X-Parse-Master-Key': masterKey,
  'Content-Type': 'application/json',
};

async function api(method, path, body) {
  const response = await fetch(serverURL + path, { method, headers, body: body && JSON.stringify(body) });
  const json = await response.json();
  if (!response.ok) {
    throw new Error(`${method} ${path}: ${JSON.stringify(json)}`);
  }
  return json;
}

async function batch(requests) {
  for (let i = 0; i < requests.length; i += 50) {
    const results = await api('POST', '/batch', { requests: requests.slice(i, i + 50) });
    const failed = results.find(result => result.error);
    if (failed) {
      throw new Error(JSON.stringify(failed.error));
    }
  }
}

async function createSchema() {
  const existing = new Map((await api('GET', '/schemas')).results.map(s => [s.className, s.fields]));
  for (const [className, { fields, classLevelPermissions }] of Object.entries(schema)) {
    if (className.startsWith('_comment')) continue;
    const have = existing.get(className);
    const missing = Object.fromEntries(Object.entries(fields).filter(([key]) => !have || !(key in have)));
    await api(have ? 'PUT' : 'POST', `/schemas/${className}`, { className, fields: missing, classLevelPermissions });
  }
}

/** The row in REST form: Date keys become Parse dates. */
function encode(className, row) {
  const fields = schema[className].fields;
  return Object.fromEntries(Object.entries(row).map(([key, value]) =>
    [key, fields[key].type === 'Date' ? { __type: 'Date', iso: value } : value]));
}

async function loadRows(className) {
  const key = rowKeys[className];
  const path = `/parse/classes/${className}`;
  const existing = (await api('GET', `/classes/${className}?limit=100000&keys=${key}`)).results;
  const ids = new Map(existing.map(row => [row[key], row.objectId]));
  const requests = seed[className].map(row => ids.has(row[key])
    ? { method: 'PUT', path: `${path}/${ids.get(row[key])}`, body: encode(className, row) }
    : { method: 'POST', path, body: encode(className, row) });
  const kept = new Set(seed[className].map(row => row[key]));
  existing.filter(row => !kept.has(row[key]))
    .forEach(row => requests.push({ method: 'DELETE', path: `${path}/${row.objectId}` }));
  await batch(requests);
  console.log(`${className}: ${seed[className].length} rows`);
}

async function main() {
  await createSchema();
  for (const className of Object.keys(rowKeys)) {
    await loadRows(className);
  }
}

main().catch(e => {
  console.error(e);
  process.exit(1);
});
